/*
 * Result callback: onResponse is required, while onErrorResponse and onWorkResponse default to
 * doing nothing.
 */
package com.elvomex.baipuwang.model;

public abstract class InterfaceBack<T>{
    public abstract void onResponse(T response);
    public void onErrorResponse(Object error){

    }
    public void onWorkResponse(T response){

    }
}

/*
 * Callback with two abstract hooks, onT and onF, both required.
 */
package com.elvomex.baipuwang.model;

public abstract class PrintBack {
    public abstract void onT();

    public abstract void onF();
}

/*
 * Holds the single base URL constant for the backend API.
 */
package com.elvomex.baipuwang.httpUtils;

public interface ServerConfig {
	String BASE_URL = "https://backend.example/prod-api/";

}

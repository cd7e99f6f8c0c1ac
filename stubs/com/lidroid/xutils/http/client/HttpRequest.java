// Stands in for xUtils 2 (com.lidroid.xutils, not served): only the HTTP verb enum the app names.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod { GET, POST }
}

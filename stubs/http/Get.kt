// Stand-in for the HTTP client library's GET annotation that ProfileApi is written for: Retrofit's.
package http

typealias Get = retrofit2.http.GET

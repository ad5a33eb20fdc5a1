// Stand-in for the HTTP client library's pending call that ProfileApi returns: Retrofit's Call.
package async

typealias AsyncResult<T> = retrofit2.Call<T>

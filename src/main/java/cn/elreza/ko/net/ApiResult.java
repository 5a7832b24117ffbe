/*
 * Holds one parsed response; every field is transient, so Gson skips them all if an ApiResult
 * itself is converted.
 */
package cn.elreza.ko.net;

public final class ApiResult<T> {
    public transient int code;
    public transient String rawJson;
    public transient T data;
    public transient int status;

    public transient String message;
    public transient String dataJson;

    public ApiResult(int status, String message, String dataJson) {
        this.status = status;
        this.message = message;
        this.dataJson = dataJson;
    }
}

package cn.elreza.ko.net;

/**
 * 请求返回数据包装: {status, code, message, data}.
 */
public class Response<T> {
    /**
     * 0 is success.
     */
    public int status;
    public int code;
    public String message;
    /**
     * The data field as it came, before Gson.
     */
    public String dataJson;
    public T data;
    public String rawJson;
    public boolean fromLocalCache;

    public Response(int status, String message, String dataJson) {
        this.status = status;
        this.message = message;
        this.dataJson = dataJson;
    }

    @Override
    public String toString() {
        return "Response{status=" + status + ", code=" + code + ", message=" + message + ", fromLocalCache=" + fromLocalCache + ", data=" + dataJson + "}";
    }
}

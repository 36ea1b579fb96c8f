package net.talnemex.bao.common.http;

/**
 * The envelope every endpoint answers with: status "success" or "true" on success, a message, and
 * the payload in data.
 */
public class BaseResult<T> {
    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(T data) {
        this.data = data;
    }
}

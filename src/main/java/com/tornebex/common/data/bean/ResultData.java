/*
 * Reads a response once, in the constructor, and keeps the outcome as fields. An exception wins
 * over any body. A JSON object body is split into code, msg and data, and any other body becomes
 * data as it is. The getters and JSON helpers only read these fields.
 */
package com.tornebex.common.data.bean;

import com.tiamosu.fly.http.model.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What a request callback hands to onResult: the server's {code, msg, data} envelope read from the
 * body, or the exception when the request did not get through. Bodies without a "code" (Baidu's)
 * count as code 0.
 */
public class ResultData {
    public static final int SUCCESS_CODE = 0;

    private int code = SUCCESS_CODE;
    private String msg;
    private String data;
    private Throwable exception;
    private Response<String> response;

    public ResultData(Response<String> response) {
        this.response = response;
        // A null response leaves the code at 0 and every other field null.
        this.exception = response == null ? null : response.getException();
        if (exception != null) {
            code = -1;
            msg = exception.getMessage();
            return;
        }
        String body = response == null ? null : response.getBody();
        // With no body and no exception, the code stays 0 and msg and data stay null.
        if (body == null) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(body);
            // "code" wins over "error_code". For example, {"error_code":110,"error_msg":"bad"}
            // gives code 110 and msg "bad".
            code = obj.optInt("code", obj.has("error_code") ? obj.optInt("error_code") : SUCCESS_CODE);
            msg = obj.has("msg") ? obj.optString("msg") : obj.optString("error_msg", null);
            Object value = obj.opt("data");
            // Any non-null data is kept as text: an object or an array as its JSON, and the number
            // 5 as "5".
            data = value == null || value == JSONObject.NULL ? null : value.toString();
        } catch (Exception e) {
            // The body is not a JSON object, as with a top-level array "[1,2]". The code stays 0
            // and the whole body becomes data, which getJSONArr can then parse.
            data = body;
        }
    }

    public boolean isSuccess() {
        return exception == null && code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public Throwable getException() {
        return exception;
    }

    public Response<String> getResponse() {
        return response;
    }

    public JSONObject getJSONObj() {
        return getJSONObj(false);
    }

    /**
     * @param whole true parses the whole body, false the envelope's data
     */
    public JSONObject getJSONObj(boolean whole) {
        // Missing text and parse failures both give null; nothing here throws.
        String json = whole ? (response == null ? null : response.getBody()) : data;
        if (json == null) return null;
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public JSONArray getJSONArr() {
        if (data == null) return null;
        try {
            return new JSONArray(data);
        } catch (Exception e) {
            return null;
        }
    }
}

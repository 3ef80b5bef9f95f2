/*
 * Wraps form data as one JSON string in formVals, either given directly or produced by Gson from
 * an object; a null object leaves formVals null.
 */
package com.fy.yft.entiy;

import com.google.gson.Gson;

public class CommontParam {
    public CommontParam(String formVals) {
        this.formVals = formVals;
    }

    public CommontParam(Object obj) {
        if (obj != null) {
            this.formVals = new Gson().toJson(obj);

        }
    }

    private String formVals;
}

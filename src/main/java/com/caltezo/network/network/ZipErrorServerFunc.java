package com.caltezo.network.network;

public class ZipErrorServerFunc<T extends HttpReslut> {


    public boolean zipServerFunc(T result) {
        // Any code other than "0" returns false before the second check.
        if (!("0").equals(result.code)) {
            return false;
        }

        return ("000000").equals(result.code) || ("0.0").equals(result.code);
    }
}

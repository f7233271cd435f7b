package com.caltezo.network.network;

public class ZipErrorServerFunc<T extends HttpResult> {


    public boolean zipServerFunc(T result) {
        // Code "0" returns true before the second check, which accepts "000000" and "0.0" too.
        if (("0").equals(result.code)) {
            return true;
        }

        return ("000000").equals(result.code) || ("0.0").equals(result.code);
    }
}

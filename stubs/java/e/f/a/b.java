package e.f.a;

import android.os.Bundle;

/**
 * Stand-in for the Rangers game-report helper, obfuscated name kept: the register and purchase
 * reports become AppLog events (see {@link a}).
 */
public class b {
    /** register/login report */
    public static void j(String method, boolean isSuccess) {
        Bundle params = new Bundle();
        params.putString("method", method);
        params.putBoolean("is_success", isSuccess);
        a.O("register", params);
    }

    /** purchase report */
    public static void h(String contentType, String contentName, String contentId, int contentNumber,
                         String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        Bundle params = new Bundle();
        params.putString("content_type", contentType);
        params.putString("content_name", contentName);
        params.putString("content_id", contentId);
        params.putInt("content_num", contentNumber);
        params.putString("payment_channel", paymentChannel);
        params.putString("currency", currency);
        params.putBoolean("is_success", isSuccess);
        params.putInt("currency_amount", currencyAmount);
        a.O("purchase", params);
    }
}

/*
 * Request body holding one amount, which Gson serializes under the JSON key "amount". Equality,
 * hashing and text form are all derived from that single value.
 */
package com.tordaren.ui;

import com.google.gson.annotations.SerializedName;

public final class TopupRequest {
    public static final int $stable = 0;
    @SerializedName("amount")
    private final double amount;

    public TopupRequest(double amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopupRequest)) {
            return false;
        }
        // Double.compare gives value semantics. Two NaN amounts count as equal, while 0.0 and -0.0
        // do not, which matches Double.hashCode.
        return Double.compare(this.amount, ((TopupRequest) other).amount) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.amount);
    }

    @Override
    public final String toString() {
        return "TopupRequest(amount=" + this.amount + ")";
    }
}

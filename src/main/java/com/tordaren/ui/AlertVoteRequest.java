/*
 * Immutable request body holding a single boolean, which Gson writes under the JSON key "vote".
 * Equality, hash code and text form all come from that one field, so two requests carrying the
 * same vote are equal.
 */
package com.tordaren.ui;

import com.google.gson.annotations.SerializedName;

public final class AlertVoteRequest {
    public static final int $stable = 0;
    @SerializedName("vote")
    private final boolean vote;

    public AlertVoteRequest(boolean vote) {
        this.vote = vote;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertVoteRequest)) {
            return false;
        }
        return this.vote == ((AlertVoteRequest) obj).vote;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.vote);
    }

    @Override
    public final String toString() {
        return "AlertVoteRequest(vote=" + this.vote + ")";
    }
}

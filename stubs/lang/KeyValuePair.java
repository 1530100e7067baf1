// Stand-in name: lang.KeyValuePair is kotlin.Pair (made-up name). Its objects only go into collections.Maps.linkedMapOf, which turns them into real Pairs, so it is a plain holder here.
package lang;

import kotlin.Pair;

public final class KeyValuePair<A, B> {
    public final A first;
    public final B second;

    public KeyValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public Pair<A, B> toPair() {
        return new Pair<>(first, second);
    }
}

package com.google.crypto.tink.shaded.protobuf;

public abstract class y_2 implements u0, Cloneable {
    public final GeneratedMessageLite K;
    public GeneratedMessageLite L;

    public y_2(GeneratedMessageLite defaultInstance) {
        this.K = defaultInstance;
        // A default instance for which n() is true is refused with IllegalArgumentException.
        if (defaultInstance.n()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.L = defaultInstance.q();
    }

    public static void g(Object message, Object other) {
        c1_2 registry = c1_2.c;
        registry.getClass();
        registry.a(message.getClass()).b(message, other);
    }

    public final GeneratedMessageLite b() {
        GeneratedMessageLite result = this.c();
        result.getClass();
        // c() does not check m(result, true) itself; here a false result throws h1 instead of
        // returning.
        if (!GeneratedMessageLite.m(result, true)) {
            throw new h1();
        }
        return result;
    }

    public final GeneratedMessageLite c() {
        // When n() is false, L is returned untouched; otherwise the schema's d() and o() run on it
        // first.
        if (!this.L.n()) {
            return this.L;
        }
        GeneratedMessageLite message = this.L;
        message.getClass();
        c1_2 registry = c1_2.c;
        registry.getClass();
        registry.a(message.getClass()).d(message);
        message.o();
        return this.L;
    }

    public final y_2 e_3() {
        // The new builder takes this builder's result object, so afterwards both builders hold the
        // same L.
        y_2 builder = this.K.p();
        builder.L = this.c();
        return builder;
    }

    public final void f() {
        // L is swapped for a fresh q() instance merged from the old L only while n() is false.
        if (!this.L.n()) {
            GeneratedMessageLite message = this.K.q();
            y_2.g(message, this.L);
            this.L = message;
        }
    }
}

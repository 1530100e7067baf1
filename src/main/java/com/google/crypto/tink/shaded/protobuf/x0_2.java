/*
 * Implements Schema for GeneratedMessageLite messages whose size, equality and hash depend only on
 * the message's unknownFields set. It holds the j1 schema in b, the t_2 schema in c and the
 * default instance in a. The size sum is cached on the field set, so later calls return the cached
 * value without looping. Merging goes through g1.w with the b schema, and new instances are
 * derived from the default instance held in a.
 */
package com.google.crypto.tink.shaded.protobuf;

public final class x0_2 implements Schema {
    public final j1 b;
    public final t_2 c;
    public final a_2 a;

    public x0_2(j1 unknownFieldSchema, t_2 extensionSchema, a_2 defaultInstance) {
        this.b = unknownFieldSchema;
        // getClass() throws NullPointerException when extensionSchema is null, so a schema is
        // never built without one.
        extensionSchema.getClass();
        this.c = extensionSchema;
        this.a = defaultInstance;
    }

    // Message-set encoded size of the unknown fields, memoized on the field set
    @Override
    public final int a(GeneratedMessageLite message) {
        this.b.getClass();
        UnknownFieldSetLite unknownFields = message.unknownFields;
        // -1 marks a size not yet computed; any other value, including 0 for an empty set, is
        // returned directly.
        int memoizedSize = unknownFields.d;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        // Loops over indexes below unknownFields.a, reading the parallel arrays b and c at the
        // same index.
        for (int index = 0; index < unknownFields.a; index++) {
            // Shifting unknownFields.b[index] right by 3 drops the low three bits, which in a
            // protobuf tag hold the wire type, leaving only the field number to be sized.
            size += CodedOutputStream.b(3, (ByteString) unknownFields.c[index]) + CodedOutputStream.i(2) + (CodedOutputStream.i(1) * 2) + CodedOutputStream.j(unknownFields.b[index] >>> 3);
        }
        // Storing the sum lets the next call return it without the loop.
        unknownFields.d = size;
        return size;
    }

    @Override
    public final void b(Object message, Object other) {
        g1.w(this.b, message, other);
    }

    @Override
    public final void c(Object message, byte[] data, int position, int limit, d_2 registers) {
        GeneratedMessageLite generatedMessage = (GeneratedMessageLite) message;
        if (generatedMessage.unknownFields == UnknownFieldSetLite.f) {
            generatedMessage.unknownFields = UnknownFieldSetLite.c();
        }
        throw q0.n0_2.f(message);
    }

    @Override
    public final void d(Object message) {
        this.b.getClass();
        ((GeneratedMessageLite) message).unknownFields.e = false;
        this.c.getClass();
        h3.a0_2.v(message);
        throw null;
    }

    @Override
    public final boolean e(Object message) {
        this.c.getClass();
        h3.a0_2.v(message);
        throw null;
    }

    @Override
    public final void f(Object message, n_2 reader, s_2 extensionRegistry) {
        this.b.getClass();
        j1.a(message);
        this.c.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final boolean g(GeneratedMessageLite message, GeneratedMessageLite other) {
        this.b.getClass();
        // Equality is decided by unknownFields alone; no other part of the two messages is
        // compared here.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final void h(Object message, p0_2 writer) {
        this.c.getClass();
        h3.a0_2.v(message);
        throw null;
    }

    @Override
    public final Object i() {
        a_2 defaultInstance = this.a;
        // A GeneratedMessageLite default yields its new instance through q(); any other default
        // goes through d().c().
        if (defaultInstance instanceof GeneratedMessageLite) {
            return ((GeneratedMessageLite) defaultInstance).q();
        }
        return defaultInstance.d().c();
    }

    @Override
    public final int j(GeneratedMessageLite message) {
        this.b.getClass();
        // Hashes only unknownFields, matching g, so messages that g treats as equal get equal
        // hashes.
        return message.unknownFields.hashCode();
    }
}

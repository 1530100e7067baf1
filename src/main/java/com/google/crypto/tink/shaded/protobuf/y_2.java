/*
 * Builds a GeneratedMessageLite by editing a working copy L made from the immutable default K. L
 * is frozen on build and copied again before any later edit. The schema registry supplies the
 * merge and freeze operations for each message class.
 */
package com.google.crypto.tink.shaded.protobuf;

public abstract class y_2 implements MessageLite.Builder, Cloneable {
    public final GeneratedMessageLite K;
    public GeneratedMessageLite L;

    public y_2(GeneratedMessageLite defaultInstance) {
        this.K = defaultInstance;
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.L = defaultInstance.newMutableInstance();
    }

    /**
     * Merges other into message through the schema registered for message's class; f() uses it to
     * copy a frozen L.
     */
    public static void g(Object message, Object other) {
        Protobuf registry = Protobuf.getInstance();
        registry.getClass();
        ((Schema) registry.schemaFor(message.getClass())).mergeFrom(message, other);
    }

    // MessageLite.Builder makes clone() public.
    @Override
    public abstract y_2 clone();

    public final GeneratedMessageLite b() {
        GeneratedMessageLite result = this.c();
        result.getClass();
        // b() throws UninitializedMessageException when the frozen message fails the
        // initialization check; c() alone skips that check.
        if (!GeneratedMessageLite.isInitialized(result, true)) {
            throw new UninitializedMessageException(result);
        }
        return result;
    }

    public final GeneratedMessageLite c() {
        // Once frozen, L is returned as is, so repeated c() calls freeze only once and return the
        // same object.
        if (!this.L.isMutable()) {
            return this.L;
        }
        GeneratedMessageLite message = this.L;
        message.getClass();
        Protobuf registry = Protobuf.getInstance();
        registry.getClass();
        ((Schema) registry.schemaFor(message.getClass())).makeImmutable(message);
        message.markImmutable();
        return this.L;
    }

    public final y_2 e_3() {
        y_2 builder = (y_2) (Object) this.K.newBuilderForType();
        // The new builder shares the frozen message, and f() copies it before either builder
        // edits.
        builder.L = this.c();
        return builder;
    }

    public final void f() {
        // Copy-on-write: a frozen L is replaced by a fresh mutable instance with L merged into it,
        // while a mutable L is kept.
        if (!this.L.isMutable()) {
            GeneratedMessageLite message = this.K.newMutableInstance();
            y_2.g(message, this.L);
            this.L = message;
        }
    }
}

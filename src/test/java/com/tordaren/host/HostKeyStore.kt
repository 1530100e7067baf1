/*
 * install registers HostProvider once, and the provider names Store and Generator as the classes
 * behind "KeyStore.AndroidKeyStore" and "KeyGenerator.AES". Both share the keys map: a key
 * generated with a spec is stored under that spec's alias, and Store then returns it from getKey.
 * Keys live only in this process's memory: engineLoad and engineStore do nothing, so load(null)
 * succeeds and nothing is written out.
 */
package com.tordaren.host

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The host's stand-in for the device's AndroidKeyStore (the JVM has none): secret keys kept in
 * memory under their aliases, made by an "AES" key generator that reads the KeyGenParameterSpec,
 * so androidx.security-crypto's master key and Tink find their keys as on a phone.
 */
object HostKeyStore {
    /**
     * This map lives as long as the process, so keys made before a restart of the app are found
     * again after it.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    /**
     * Can be called on every start: a provider already registered under that name is kept and no
     * second one is added.
     */
    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(HostProvider())
    }

    class HostProvider : Provider("AndroidKeyStore", "1.0", "Host stand-in for AndroidKeyStore") {
        init {
            // The JCA builds these classes by reflection from their names, so each needs a public
            // no-argument constructor.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date is the moment of the query, not when the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Any key that is not a SecretKey fails the cast with ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * The enumeration walks a copy of the aliases, so keys added or deleted while it runs do
         * not change it.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random: SecureRandom = SecureRandom()

        override fun engineInit(random: SecureRandom?) { random?.let { this.random = it } }
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other kind of parameter spec fails this cast.
            spec = params as KeyGenParameterSpec
            random?.let { this.random = it }
        }
        /**
         * A key size given here is ignored: only a KeyGenParameterSpec decides the size.
         */
        override fun engineInit(keysize: Int, random: SecureRandom?) { random?.let { this.random = it } }

        override fun engineGenerateKey(): SecretKey {
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            // A spec asking for 128 gives a 128-bit key; with no spec, or a spec without a size (0
            // or below), the key is 256 bits.
            generator.init(spec?.keySize?.takeIf { it > 0 } ?: 256, random)
            // Only a generator initialised with a spec stores its key; otherwise the key is
            // returned but kept nowhere.
            return generator.generateKey().also { key -> spec?.let { keys[it.keystoreAlias] = key } }
        }
    }
}

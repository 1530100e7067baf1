// Stand-in name: runtime.ComposerState is androidx.compose.runtime.Composer.
package runtime

typealias ComposerState = androidx.compose.runtime.Composer

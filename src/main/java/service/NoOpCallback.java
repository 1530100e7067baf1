/*
 * Declares nothing itself, so it has only what v8.f_2 provides by default.
 */
package service;

import v8.f_2;

public final class NoOpCallback implements f_2 {
}

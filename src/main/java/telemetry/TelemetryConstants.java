/*
 * Holds two shared c7.c_2 values, each built from a long and a name string, plus a one-element
 * array wrapping each.
 */
package telemetry;

public abstract class TelemetryConstants {
    public static final c7.c_2 clientTelemetry = new c7.c_2(1L, "CLIENT_TELEMETRY");
    public static final c7.c_2[] clientTelemetryArray = new c7.c_2[]{clientTelemetry};
    public static final c7.c_2 moduleInstall = new c7.c_2(7L, "moduleinstall");
    public static final c7.c_2[] moduleInstallArray = new c7.c_2[]{moduleInstall};
}

package io.belvovan.sdk.core.script;

/**
 * {@link ScriptService} under the name the Dagger 2 graph gives it.
 */
public interface ScriptReportService extends ScriptService {
}

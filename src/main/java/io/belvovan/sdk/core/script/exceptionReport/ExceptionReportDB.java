package io.belvovan.sdk.core.script.exceptionReport;

import java.util.Map;

/**
 * Script error reports kept until they are sent.
 */
public interface ExceptionReportDB {
    long save(String url, String report);

    /**
     * The reports kept for a report URL, by id, oldest first.
     */
    Map<Long, String> retrieveAll(String url);

    void delete(long id);
}

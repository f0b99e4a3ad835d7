/*
 * Filters file names by passing the directory and name to one of two static checks on
 * CrashlyticsReportPersistence, picked by the kind code given at construction.
 */
package crashlytics.filter;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    // Selects which filename check this instance forwards to.
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file, String name) {
        // Only a kind of 0 uses the second check; any other value, such as 1 or -1, uses the
        // first.
        if (this.kind != 0) {
            return CrashlyticsReportPersistence.b(file, name);
        }
        return CrashlyticsReportPersistence.a(file, name);
    }
}

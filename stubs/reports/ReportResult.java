// Stand-in for Firebase Crashlytics' report send result: the value a report task completes with.
package reports;

public final class ReportResult {
}

// Stand-in for app.service.BaseService: an internal of the merged SDK code; holds only the members its callers use.
package app.service;

public class BaseService {
    public app.service.BaseService.Log getLog() {
        return null;
    }
    public static class Log {
        public app.log.LogChannel debug;
        public app.log.LogChannel error;
        public app.log.LogChannel info;
        public app.log.LogChannel monitorError;
        public app.log.LogChannel monitorWarning;
        public app.log.LogChannel serviceError;
        public app.log.LogChannel serviceWarning;
        public app.log.LogChannel verbose;
        public app.log.LogChannel warning;
    }
}

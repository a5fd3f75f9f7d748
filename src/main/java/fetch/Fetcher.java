package fetch;

/** Fetches the data of one model. */
public interface Fetcher {
    Object loadData() throws Exception;
}

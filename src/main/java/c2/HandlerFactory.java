package c2;

/** Creates the request handler of a registry. */
public interface HandlerFactory {
    RequestHandler createHandler(HandlerRegistry registry);
}

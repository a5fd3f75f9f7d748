// Stand-in for ExoPlayer's shared bandwidth provider of adaptive track selections.
package streams;

public final class Subscription {

    public final Publisher publisher;

    public Subscription(Publisher publisher) {
        this.publisher = publisher;
    }
}

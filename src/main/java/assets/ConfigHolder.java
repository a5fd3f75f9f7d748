package assets;

/** Loads the data of one asset path. */
public class ConfigHolder {
}

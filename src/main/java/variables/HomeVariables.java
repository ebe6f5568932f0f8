package variables;

/**
 * Values the home page sections share.
 */
public final class HomeVariables {
    /** The category whose posts fill the specific (featured) category section. */
    public static int specificCategoryId = 199;
}

package app.config;

/**
 * The category chosen on CategoryActivity; every list and search request filters by it.
 */
public class CategoryConfig {
    public static String categoryId;
}

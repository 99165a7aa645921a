/*
 * Immutable holder of three strings fixed at construction. BaseAdStrategy copies the position and
 * the source out of it when built, and nothing here rejects a null value.
 */
package unnamed;

/**
 * What an ad strategy is built for: its position, name and ad source.
 */
public class AdStrategyParams {
    private final String adPosition;
    private final String name;
    private final String adSource;

    public AdStrategyParams(String adPosition, String name, String adSource) {
        this.adPosition = adPosition;
        this.name = name;
        this.adSource = adSource;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public String getName() {
        return name;
    }

    public String getAdSource() {
        return adSource;
    }
}

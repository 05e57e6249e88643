package io.belvovan.sdk.core.store;

import java.util.ArrayList;
import java.util.List;

/**
 * A crop of the hive's store: what it is called, whether its campaign is active and which stings
 * its script uses.
 */
public final class Crop {
    private final String location;
    private final String slug;
    private final String name;
    private final boolean active;
    private final List<String> usedStings;

    private Crop(Builder builder) {
        this.location = builder.location;
        this.slug = builder.slug;
        this.name = builder.name;
        this.active = builder.active;
        this.usedStings = builder.usedStings == null
                ? new ArrayList<String>() : new ArrayList<>(builder.usedStings);
    }

    public String getLocation() {
        return location;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public List<String> getUsedStings() {
        return usedStings;
    }

    @Override
    public String toString() {
        return slug;
    }

    /**
     * Filled by Gson from the hive's answer, or by the crop database.
     */
    public static final class Builder {
        public String location;
        public String slug;
        public String name;
        public boolean active;
        public List<String> usedStings;

        public Crop build() {
            return new Crop(this);
        }
    }
}

/*
 * Immutable post record. PrefManager builds each one from a stored JSON object, and a missing key
 * becomes an empty string.
 */
package com.syvono.hmetro.models;

public class Post {

    private final String name, image, category;

    public Post(String name, String image, String category) {
        this.name = name;
        this.image = image;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCategory() {
        return category;
    }
}

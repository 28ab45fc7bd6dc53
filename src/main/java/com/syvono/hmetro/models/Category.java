/*
 * Immutable holder of a category's name, as read from stored JSON.
 */
package com.syvono.hmetro.models;

public class Category {

    private final String name;

    public Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

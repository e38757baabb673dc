package com.tiamosu.fly.base;

/**
 * Stand-in for the Fly framework: the binding variables a data-binding screen sets on its binding
 * (the app's screens set none).
 */
public class DataBindingConfig {
}

// Stand-in for MNMLKitScanner's MNScanConfig (minified builder names): the scan screen's settings, unused since no camera scan runs here.
package com.maning.mlkitscanner.scan.model;

import android.view.View;

public class MNScanConfig {

    public enum LaserStyle {
        Line
    }

    public interface CustomViewBindCallback {
        void onBindView(View view);
    }

    /**
     * Every setter here ignores its arguments, and y returns a config with no settings, unlike
     * MNMLKitScanner's builder, which records each setting for the scan screen.
     */
    public static class Builder {

        public Builder C(boolean flag) {
            return this;
        }

        public Builder z(boolean flag) {
            return this;
        }

        public Builder B(boolean flag) {
            return this;
        }

        public Builder A(boolean flag) {
            return this;
        }

        public Builder E(int animRes) {
            return this;
        }

        public Builder D(int animRes) {
            return this;
        }

        public Builder N(String color) {
            return this;
        }

        public Builder O(int size) {
            return this;
        }

        public Builder M(String text) {
            return this;
        }

        public Builder L(String color) {
            return this;
        }

        public Builder Q(boolean flag) {
            return this;
        }

        public Builder J(LaserStyle style) {
            return this;
        }

        public Builder F(String color) {
            return this;
        }

        public Builder I(int size) {
            return this;
        }

        public Builder H(boolean flag) {
            return this;
        }

        public Builder K(int size1, int size2, int size3, String color1, String color2) {
            return this;
        }

        public Builder P(String color, boolean flag) {
            return this;
        }

        public Builder G(int layoutId, CustomViewBindCallback callback) {
            return this;
        }

        public MNScanConfig y() {
            return new MNScanConfig();
        }
    }
}

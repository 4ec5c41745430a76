// Stand-in for RootEncoder's TranslateTo (see com.pedro.common.ConnectChecker): where a filter is
// placed on the picture; the app uses CENTER only.
package com.pedro.encoder.utils.gl;

public enum TranslateTo {
    CENTER
}

// Stand-in for Matisse: the Glide-backed image engine (marker only).
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    public GlideEngine() {
    }
}

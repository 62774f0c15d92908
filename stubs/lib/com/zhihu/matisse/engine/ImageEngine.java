// Stand-in for Matisse: image loading engine (marker only; the system picker draws its own thumbnails).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}

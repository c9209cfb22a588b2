// Stands for Glide's DataFetcher under a machine-made name: joined to
// com.bumptech.glide.load.data.DataFetcher.
package com.bumptech.glide.load.data;

public interface e_2 extends DataFetcher {
}

// Stands for protobuf-lite's Parser interface under its machine-made name.
package com.google.protobuf;

public interface b0_2 {
}

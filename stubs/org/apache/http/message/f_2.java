// Stands for Apache HttpCore's HttpMessage (machine-made name): joined to org.apache.http.HttpMessage.
package org.apache.http.message;

public interface f_2 extends org.apache.http.HttpMessage {
}

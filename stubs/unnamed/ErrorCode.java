// Stand-in for the HTTP/2 error codes.
package unnamed;

public enum ErrorCode {
    NO_ERROR, PROTOCOL_ERROR, CANCEL
}

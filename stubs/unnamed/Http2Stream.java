// Stand-in for an HTTP/2 stream: closing keeps the error code.
package unnamed;

import java.io.IOException;

public class Http2Stream {
    private ErrorCode errorCode;

    public void close(ErrorCode code) throws IOException {
        errorCode = code;
    }

    public ErrorCode errorCode() {
        return errorCode;
    }
}

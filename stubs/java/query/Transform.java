// Stand-in for the Firebase internals' record transform (an SDK internal, not served here).
package query;

import data.DataRecord;

public interface Transform {
    DataRecord withHeader(Value value);
}

package com.orange.liveboxlib.data.router.model.legacy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Operations a capability allows. R_MODE, RW_MODE and I_MODE are the operation lists the
 * capabilities are built with; Gson writes the constant names.
 */
public enum OperationType {
    READ,
    WRITE,
    INVOQUE,
    ADD,
    DELETE;

    public static final List<OperationType> R_MODE = Collections.singletonList(READ);
    public static final List<OperationType> RW_MODE = Arrays.asList(READ, WRITE);
    public static final List<OperationType> I_MODE = Collections.singletonList(INVOQUE);
}

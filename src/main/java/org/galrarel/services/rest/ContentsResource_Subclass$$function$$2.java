/*
 * Ends the interceptor chain for getMultipleContents. It reads the InvocationContext's parameters,
 * which interceptors may have replaced, as namedRef, hashOnRef and request, then calls the
 * non-intercepted superclass method.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.MultiGetContentsRequest;

public class ContentsResource_Subclass$$function$$2
implements Function {
    private final ContentsResource_Subclass subclass;

    @Override
    public Object apply(Object context) {
        Object[] parameters = ((InvocationContext)context).getParameters();
        return this.subclass.getMultipleContents$$superforward1((String)parameters[0], (String)parameters[1], (MultiGetContentsRequest)parameters[2]);
    }

    public ContentsResource_Subclass$$function$$2(ContentsResource_Subclass subclass) {
        this.subclass = subclass;
    }
}

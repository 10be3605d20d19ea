/*
 * Ends the interceptor chain for getContents. It reads the current parameters from the
 * InvocationContext, casts them to ContentsKey, String and String in that order, and calls the
 * subclass method that bypasses interception.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.ContentsKey;

public class ContentsResource_Subclass$$function$$1
implements Function {
    private final ContentsResource_Subclass subclass;

    @Override
    public Object apply(Object context) {
        Object[] parameters = ((InvocationContext)context).getParameters();
        return this.subclass.getContents$$superforward1((ContentsKey)parameters[0], (String)parameters[1], (String)parameters[2]);
    }

    public ContentsResource_Subclass$$function$$1(ContentsResource_Subclass subclass) {
        this.subclass = subclass;
    }
}

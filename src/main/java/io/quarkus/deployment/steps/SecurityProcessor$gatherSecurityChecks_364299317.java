/*
 * Builds security checks and registers them against methods of the four security interceptor
 * classes. The recorder first creates eight check objects, two each for roles-allowed, permit-all,
 * authenticated and deny-all, and a builder, each stored in the context under its own key. The
 * builder and the checks are then read back from the context. addMethod is called once per
 * interceptor method: for each class, its no-argument constructor and its intercept method taking
 * an InvocationContext. The create call on the builder comes last, after all eight addMethod
 * calls.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.check.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // 11 slots: 0 holds the recorder, 1 and 2 the role arrays, 3 to 10 the parameter-type
        // arrays for the eight addMethod calls.
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        String[] allowed = new String[1];
        allowed[0] = "";
        out[1] = allowed;
        out[0] = new SecurityCheckRecorder();
        Object al = out[1];
        Object security = out[0];
        // Keys 119 and 122 hold results of two separate rolesAllowed calls with equal arguments;
        // the constructor entry below uses the first and the intercept entry the second.
        context.putValue("proxykey119", ((SecurityCheckRecorder) security).rolesAllowed((String[]) al));
        String[] allowed2 = new String[1];
        allowed2[0] = "";
        out[2] = allowed2;
        Object al2 = out[2];
        context.putValue("proxykey122", ((SecurityCheckRecorder) security).rolesAllowed((String[]) al2));
        // Keys 123/124, 125/126 and 128/129 follow the same pairing: the lower key is bound to a
        // constructor below, the higher one to intercept.
        context.putValue("proxykey123", ((SecurityCheckRecorder) security).permitAll());
        context.putValue("proxykey124", ((SecurityCheckRecorder) security).permitAll());
        context.putValue("proxykey125", ((SecurityCheckRecorder) security).authenticated());
        context.putValue("proxykey126", ((SecurityCheckRecorder) security).authenticated());
        context.putValue("proxykey128", ((SecurityCheckRecorder) security).denyAll());
        context.putValue("proxykey129", ((SecurityCheckRecorder) security).denyAll());
        // The builder is stored here and read back before every addMethod and before create, so
        // all eight registrations and the final create use the value under proxykey131.
        context.putValue("proxykey131", ((SecurityCheckRecorder) security).newBuilder());
        // An empty parameter-type array marks each <init> entry as a constructor taking no
        // arguments.
        out[3] = new String[0];
        Object entry = context.getValue("proxykey131");
        Object arr = out[3];
        // A method is identified by its class name, its method name and its parameter type names,
        // all given as strings.
        Object check = context.getValue("proxykey119");
        ((SecurityCheckRecorder) security).addMethod((RuntimeValue) entry,
                (String) "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", (String) "<init>",
                (String[]) arr, (SecurityCheck) check);
        out[4] = new String[0];
        Object entry2 = context.getValue("proxykey131");
        Object arr2 = out[4];
        Object check2 = context.getValue("proxykey125");
        ((SecurityCheckRecorder) security).addMethod((RuntimeValue) entry2,
                (String) "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                (String) "<init>", (String[]) arr2, (SecurityCheck) check2);
        out[5] = new String[0];
        Object entry3 = context.getValue("proxykey131");
        Object arr3 = out[5];
        Object check3 = context.getValue("proxykey128");
        ((SecurityCheckRecorder) security).addMethod((RuntimeValue) entry3,
                (String) "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                (String) "<init>", (String[]) arr3, (SecurityCheck) check3);
        out[6] = new String[0];
        Object entry4 = context.getValue("proxykey131");
        Object arr4 = out[6];
        Object check4 = context.getValue("proxykey123");
        ((SecurityCheckRecorder) security).addMethod((RuntimeValue) entry4,
                (String) "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                (String) "<init>", (String[]) arr4, (SecurityCheck) check4);
        // The single parameter type is given by its fully qualified name to pick out
        // intercept(InvocationContext).
        String[] interceptor = new String[1];
        interceptor[0] = "javax.interceptor.InvocationContext";
        out[7] = interceptor;
        Object entry5 = context.getValue("proxykey131");
        Object arr5 = out[7];
        Object check5 = context.getValue("proxykey129");
        ((SecurityCheckRecorder) security).addMethod((RuntimeValue) entry5,
                (String) "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                (String) "intercept", (String[]) arr5, (SecurityCheck) check5);
        String[] interceptor2 = new String[1];
        interceptor2[0] = "javax.interceptor.InvocationContext";
        out[8] = interceptor2;
        Object entry6 = context.getValue("proxykey131");
        Object arr6 = out[8];
        Object check6 = context.getValue("proxykey122");
        ((SecurityCheckRecorder) security).addMethod((RuntimeValue) entry6,
                (String) "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                (String) "intercept", (String[]) arr6, (SecurityCheck) check6);
        String[] interceptor3 = new String[1];
        interceptor3[0] = "javax.interceptor.InvocationContext";
        out[9] = interceptor3;
        Object entry7 = context.getValue("proxykey131");
        Object arr7 = out[9];
        Object check7 = context.getValue("proxykey124");
        ((SecurityCheckRecorder) security).addMethod((RuntimeValue) entry7,
                (String) "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                (String) "intercept", (String[]) arr7, (SecurityCheck) check7);
        String[] interceptor4 = new String[1];
        interceptor4[0] = "javax.interceptor.InvocationContext";
        out[10] = interceptor4;
        Object entry8 = context.getValue("proxykey131");
        Object arr8 = out[10];
        Object check8 = context.getValue("proxykey126");
        ((SecurityCheckRecorder) security).addMethod((RuntimeValue) entry8,
                (String) "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                (String) "intercept", (String[]) arr8, (SecurityCheck) check8);
        // create runs once, after every addMethod call has registered its check on the builder.
        Object entry9 = context.getValue("proxykey131");
        ((SecurityCheckRecorder) security)
                .create((RuntimeValue) entry9);
    }
}

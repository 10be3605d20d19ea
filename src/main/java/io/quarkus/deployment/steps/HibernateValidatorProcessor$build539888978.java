/*
 * Collects the classes and constraint names that Hibernate Validator needs, passes them to
 * HibernateValidatorRecorder.initializeValidatorFactory at startup, and stores the returned value
 * in the StartupContext under a key that later tasks can read. deploy names the step and hands
 * deploy_0 a fresh seven-slot array. deploy_0 fills the slots in this order: the class set, the
 * constraint-name set, two build-time config objects taken from Config, and finally the recorder.
 * Each class is loaded by name through the current thread's context class loader, so every listed
 * class must be visible to that loader when deploy runs. Any failure leaves through rethrow before
 * putValue is reached, so nothing is stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Has no fields: all working state lives in the array created for each deploy call, so repeated
 * calls share no data.
 */
public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    /**
     * Records the step name on the context before any work starts.
     */
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // The length of seven matches the highest slot index used in deploy_0, which is 6.
        deploy_0(startupContext, new Object[7]);
    }

    /**
     * Slot layout: 0 is the recorder, 1 and 2 the class set, 3 and 4 the constraint-name set, 5
     * the locale config and 6 the validator config. Slots 1 and 2, and slots 3 and 4, point at one
     * and the same set object, so a change through either slot is seen through the other. The
     * unchecked suppression covers the raw Collection and Set casts below.
     */
    @SuppressWarnings("unchecked")
    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        // Catches Throwable rather than Exception, so errors such as ExceptionInInitializerError
        // from a static initializer leave through the same rethrow path as ClassNotFoundException.
        try {
            // A HashSet keeps no order, so the recorder gets no ordering from the sequence of adds
            // below, and a repeated add would be ignored.
            array[1] = new HashSet();
            // Held as Object, so each add below has to cast to the raw Collection type.
            final Object classesToValidate = array[1];
            // With initialize set to true, forName runs the class's static initializers now,
            // during startup, instead of at first use. The context class loader is read again on
            // every call, so each lookup uses whatever loader is set on the current thread at that
            // moment.
            final Class<?> immutableTagJson = Class.forName("org.galrarel.model.ImmutableTag$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableTagJson);
            final Class<?> immutableIcebergTableJson = Class.forName("org.galrarel.model.ImmutableIcebergTable$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableIcebergTableJson);
            final Class<?> immutableMultiGetContentsResponseJson = Class.forName("org.galrarel.model.ImmutableMultiGetContentsResponse$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableMultiGetContentsResponseJson);
            final Class<?> immutableLogResponseJson = Class.forName("org.galrarel.model.ImmutableLogResponse$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableLogResponseJson);
            // ImmutableEntry and ImmutableEntry$Json, which is added further down, are distinct
            // Class objects, so both end up in the set.
            final Class<?> immutableEntry = Class.forName("org.galrarel.model.ImmutableEntry", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableEntry);
            // Classes from org.galrarel.api and org.galrarel.services.rest sit in the
            // same set as the model classes. The set stores only Class objects, so the package
            // makes no difference here.
            final Class<?> contentsApi = Class.forName("org.galrarel.api.ContentsApi", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(contentsApi);
            // If a name here cannot be found, ClassNotFoundException stops the remaining adds at
            // once. The partly filled set is then dropped with the array, because the putValue at
            // the end is never reached.
            final Class<?> immutableUnchangedJson = Class.forName("org.galrarel.model.ImmutableUnchanged$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableUnchangedJson);
            final Class<?> immutableOperationsJson = Class.forName("org.galrarel.model.ImmutableOperations$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableOperationsJson);
            final Class<?> immutableTransplant = Class.forName("org.galrarel.model.ImmutableTransplant", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableTransplant);
            final Class<?> treeApi = Class.forName("org.galrarel.api.TreeApi", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(treeApi);
            final Class<?> immutableEntryJson = Class.forName("org.galrarel.model.ImmutableEntry$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableEntryJson);
            // A plain type and its Immutable-prefixed counterpart, ImmutableContentsKey further
            // down, are separate entries, so removing one line removes only that Class from the
            // set.
            final Class<?> contentsKey = Class.forName("org.galrarel.model.ContentsKey", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(contentsKey);
            final Class<?> immutableHiveTable = Class.forName("org.galrarel.model.ImmutableHiveTable", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableHiveTable);
            final Class<?> immutableContentsWithKeyJson = Class.forName("org.galrarel.model.ImmutableContentsWithKey$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableContentsWithKeyJson);
            final Class<?> immutableSqlViewJson = Class.forName("org.galrarel.model.ImmutableSqlView$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableSqlViewJson);
            // ImmutableOperations$Json was added earlier; this line adds the enclosing class as a
            // separate entry.
            final Class<?> immutableOperations = Class.forName("org.galrarel.model.ImmutableOperations", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableOperations);
            final Class<?> namespace = Class.forName("org.galrarel.model.Namespace", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(namespace);
            final Class<?> hiveTable = Class.forName("org.galrarel.model.HiveTable", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(hiveTable);
            final Class<?> logResponse = Class.forName("org.galrarel.model.LogResponse", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(logResponse);
            final Class<?> immutableUnchanged = Class.forName("org.galrarel.model.ImmutableUnchanged", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableUnchanged);
            final Class<?> immutableMultiGetContentsRequest = Class.forName("org.galrarel.model.ImmutableMultiGetContentsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableMultiGetContentsRequest);
            final Class<?> entriesResponse = Class.forName("org.galrarel.model.EntriesResponse", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(entriesResponse);
            final Class<?> immutableHiveDatabase = Class.forName("org.galrarel.model.ImmutableHiveDatabase", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableHiveDatabase);
            final Class<?> immutableBranchJson = Class.forName("org.galrarel.model.ImmutableBranch$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableBranchJson);
            final Class<?> hiveDatabase = Class.forName("org.galrarel.model.HiveDatabase", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(hiveDatabase);
            final Class<?> immutableContentsKey = Class.forName("org.galrarel.model.ImmutableContentsKey", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableContentsKey);
            final Class<?> immutableCommitMeta = Class.forName("org.galrarel.model.ImmutableCommitMeta", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableCommitMeta);
            // Resource classes are also loaded with initialize set to true, so their static
            // initializers run during this step as well.
            final Class<?> treeResource = Class.forName("org.galrarel.services.rest.TreeResource", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(treeResource);
            final Class<?> immutableNamespace = Class.forName("org.galrarel.model.ImmutableNamespace", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableNamespace);
            final Class<?> immutableSqlView = Class.forName("org.galrarel.model.ImmutableSqlView", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableSqlView);
            final Class<?> transplant = Class.forName("org.galrarel.model.Transplant", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(transplant);
            final Class<?> operation = Class.forName("org.galrarel.model.Operation", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(operation);
            final Class<?> operations = Class.forName("org.galrarel.model.Operations", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(operations);
            final Class<?> immutableDeltaLakeTable = Class.forName("org.galrarel.model.ImmutableDeltaLakeTable", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableDeltaLakeTable);
            // Nested classes are named in binary form with '$'. Class.forName would not find
            // ImmutableHiveDatabase.Builder if the name were written with a dot.
            final Class<?> immutableHiveDatabaseBuilder = Class.forName("org.galrarel.model.ImmutableHiveDatabase$Builder", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableHiveDatabaseBuilder);
            final Class<?> immutableHashJson = Class.forName("org.galrarel.model.ImmutableHash$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableHashJson);
            final Class<?> immutableEntriesResponseJson = Class.forName("org.galrarel.model.ImmutableEntriesResponse$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableEntriesResponseJson);
            final Class<?> immutableIcebergTable = Class.forName("org.galrarel.model.ImmutableIcebergTable", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableIcebergTable);
            final Class<?> immutableMergeJson = Class.forName("org.galrarel.model.ImmutableMerge$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableMergeJson);
            final Class<?> commitMeta = Class.forName("org.galrarel.model.CommitMeta", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(commitMeta);
            final Class<?> nessieConfiguration = Class.forName("org.galrarel.model.NessieConfiguration", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(nessieConfiguration);
            final Class<?> immutableHiveDatabaseJson = Class.forName("org.galrarel.model.ImmutableHiveDatabase$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableHiveDatabaseJson);
            final Class<?> immutableHiveTableBuilder = Class.forName("org.galrarel.model.ImmutableHiveTable$Builder", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableHiveTableBuilder);
            final Class<?> immutableCommitMetaJson = Class.forName("org.galrarel.model.ImmutableCommitMeta$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableCommitMetaJson);
            final Class<?> immutableLogResponse = Class.forName("org.galrarel.model.ImmutableLogResponse", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableLogResponse);
            final Class<?> tag = Class.forName("org.galrarel.model.Tag", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(tag);
            final Class<?> contentsResource = Class.forName("org.galrarel.services.rest.ContentsResource", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(contentsResource);
            final Class<?> immutableNessieConfigurationJson = Class.forName("org.galrarel.model.ImmutableNessieConfiguration$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableNessieConfigurationJson);
            final Class<?> multiGetContentsRequest = Class.forName("org.galrarel.model.MultiGetContentsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(multiGetContentsRequest);
            final Class<?> reference = Class.forName("org.galrarel.model.Reference", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(reference);
            final Class<?> immutableHash = Class.forName("org.galrarel.model.ImmutableHash", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableHash);
            final Class<?> immutableContentsKeyJson = Class.forName("org.galrarel.model.ImmutableContentsKey$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableContentsKeyJson);
            // ContentsWithKey is reached through its enclosing MultiGetContentsResponse, so
            // renaming either class changes the string that must be written here.
            final Class<?> contentsWithKey = Class.forName("org.galrarel.model.MultiGetContentsResponse$ContentsWithKey", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(contentsWithKey);
            final Class<?> sqlView = Class.forName("org.galrarel.model.SqlView", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(sqlView);
            final Class<?> immutableBranch = Class.forName("org.galrarel.model.ImmutableBranch", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableBranch);
            final Class<?> immutableMerge = Class.forName("org.galrarel.model.ImmutableMerge", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableMerge);
            final Class<?> immutableTag = Class.forName("org.galrarel.model.ImmutableTag", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableTag);
            final Class<?> immutablePut = Class.forName("org.galrarel.model.ImmutablePut", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutablePut);
            final Class<?> icebergTable = Class.forName("org.galrarel.model.IcebergTable", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(icebergTable);
            final Class<?> paginatedResponse = Class.forName("org.galrarel.model.PaginatedResponse", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(paginatedResponse);
            final Class<?> immutableContentsWithKey = Class.forName("org.galrarel.model.ImmutableContentsWithKey", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableContentsWithKey);
            final Class<?> immutableTransplantJson = Class.forName("org.galrarel.model.ImmutableTransplant$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableTransplantJson);
            final Class<?> immutableMultiGetContentsResponse = Class.forName("org.galrarel.model.ImmutableMultiGetContentsResponse", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableMultiGetContentsResponse);
            final Class<?> immutableDelete = Class.forName("org.galrarel.model.ImmutableDelete", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableDelete);
            final Class<?> deltaLakeTable = Class.forName("org.galrarel.model.DeltaLakeTable", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(deltaLakeTable);
            final Class<?> entry = Class.forName("org.galrarel.model.EntriesResponse$Entry", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(entry);
            final Class<?> immutableDeltaLakeTableJson = Class.forName("org.galrarel.model.ImmutableDeltaLakeTable$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableDeltaLakeTableJson);
            final Class<?> merge = Class.forName("org.galrarel.model.Merge", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(merge);
            final Class<?> immutableHiveTableJson = Class.forName("org.galrarel.model.ImmutableHiveTable$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableHiveTableJson);
            final Class<?> immutableDeleteJson = Class.forName("org.galrarel.model.ImmutableDelete$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableDeleteJson);
            final Class<?> entriesParams = Class.forName("org.galrarel.api.params.EntriesParams", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(entriesParams);
            // Put is nested in Operation. Operation itself was added earlier, and the two are
            // separate entries.
            final Class<?> put = Class.forName("org.galrarel.model.Operation$Put", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(put);
            final Class<?> immutableEntriesResponse = Class.forName("org.galrarel.model.ImmutableEntriesResponse", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableEntriesResponse);
            final Class<?> branch = Class.forName("org.galrarel.model.Branch", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(branch);
            final Class<?> immutableNessieConfiguration = Class.forName("org.galrarel.model.ImmutableNessieConfiguration", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableNessieConfiguration);
            final Class<?> multiGetContentsResponse = Class.forName("org.galrarel.model.MultiGetContentsResponse", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(multiGetContentsResponse);
            final Class<?> immutablePutJson = Class.forName("org.galrarel.model.ImmutablePut$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutablePutJson);
            final Class<?> immutableMultiGetContentsRequestJson = Class.forName("org.galrarel.model.ImmutableMultiGetContentsRequest$Json", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(immutableMultiGetContentsRequestJson);
            // This is the last of 79 distinct names. Since no name repeats, the finished set holds
            // 79 Class objects.
            final Class<?> commitLogParams = Class.forName("org.galrarel.api.params.CommitLogParams", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classesToValidate).add(commitLogParams);
            // Slot 2 receives the same set object as slot 1, and it is slot 2 that is later handed
            // to the recorder.
            array[2] = (Object)classesToValidate;
            // Constraint annotations are given as fully qualified name strings, not as Class
            // objects, so filling this set loads no classes and cannot raise
            // ClassNotFoundException.
            array[3] = new HashSet();
            final Object constraintNames = array[3];
            ((Collection)constraintNames).add("javax.validation.constraints.Size");
            ((Collection)constraintNames).add("javax.validation.constraints.NotBlank");
            ((Collection)constraintNames).add("javax.validation.constraints.Pattern");
            ((Collection)constraintNames).add("javax.validation.constraints.NotNull");
            // Four distinct strings were added (Size, NotBlank, Pattern and NotNull), so the set
            // passed on has four entries.
            array[4] = constraintNames;
            // Both configs come from static fields on Config. The casts from slots 5 and 6 further
            // down assume these fields hold the matching types; otherwise a ClassCastException
            // goes out through rethrow.
            array[5] = Config.LocalesBuildTimeConfig;
            array[6] = Config.HibernateValidatorBuildTimeConfig;
            // The recorder is created only after all inputs are ready, so a failed class lookup
            // never constructs it.
            array[0] = new HibernateValidatorRecorder();
            // These raw Set casts read the sets back from slots 2 and 4, and they succeed because
            // both slots hold HashSet instances.
            final Set classes = (Set)array[2];
            final Set constraints = (Set)array[4];
            // Fixed to false as a constant, so the value passed does not depend on anything found
            // at runtime.
            final Boolean hasXmlConfiguration = false;
            // Also fixed to false: the recorder is told JPA is absent, whatever the runtime
            // classpath contains.
            final Boolean jpaInClasspath = false;
            // The key is the fully qualified name of the ShutdownContext interface, so the lookup
            // finds the value only if an earlier step stored it under exactly that string.
            final ShutdownContext shutdownContext = (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            final LocalesBuildTimeConfig localesBuildTimeConfig = (LocalesBuildTimeConfig)array[5];
            final HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig = (HibernateValidatorBuildTimeConfig)array[6];
            // The recorder's return value is stored under this key, so any later task that reads
            // the key depends on this task having run first.
            startupContext.putValue("proxykey176", ((HibernateValidatorRecorder)array[0]).initializeValidatorFactory(classes, constraints, hasXmlConfiguration, jpaInClasspath, shutdownContext, localesBuildTimeConfig, hibernateValidatorBuildTimeConfig));
        }
        catch (Throwable t) {
            // This outer throw never executes, because rethrow always throws. Its RuntimeException
            // return type only lets the catch block end in a throw statement.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased, so no check
        // happens at runtime. The original Throwable, checked or not, is thrown unwrapped.
        throw (T) thrown;
    }
}

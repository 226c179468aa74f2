/*
 * Names the kind of change an operation record describes by converting between wire strings and 61
 * singleton objects, with SdkUnknown catching every other string. fromValue picks the object whose
 * value is exactly the given text, and value returns that text, so fromValue(s).value equals s for
 * any s. Adding a kind takes both a new object and a new branch in fromValue, because an object
 * with no branch would never be produced from text.
 */
package aws.sdk.kotlin.services.lightsail.model

/**
 * The operation that an operation record describes.
 */
public sealed class OperationType {
    /**
     * Each object's value matches its own name letter for letter, except StartGuiSession, whose
     * value is "StartGUISession"; SdkUnknown returns the text it was built with.
     */
    public abstract val value: kotlin.String

    /**
     * Objects are singletons, so a parsed AllocateStaticIp is the same instance every time.
     * Because the class is sealed, a when over it is exhaustive only with a branch for each of the
     * 61 objects plus SdkUnknown, or with an else.
     */
    public object AllocateStaticIp : OperationType() {
        override val value: kotlin.String = "AllocateStaticIp"
    }

    public object AttachCertificateToDistribution : OperationType() {
        override val value: kotlin.String = "AttachCertificateToDistribution"
    }

    public object AttachStaticIp : OperationType() {
        override val value: kotlin.String = "AttachStaticIp"
    }

    public object CloseInstancePublicPorts : OperationType() {
        override val value: kotlin.String = "CloseInstancePublicPorts"
    }

    /**
     * Matching compares whole strings, so "CreateBucketAccessKey" gives CreateBucketAccessKey
     * below and never this object, even though that text starts with this value.
     */
    public object CreateBucket : OperationType() {
        override val value: kotlin.String = "CreateBucket"
    }

    public object CreateBucketAccessKey : OperationType() {
        override val value: kotlin.String = "CreateBucketAccessKey"
    }

    public object CreateCertificate : OperationType() {
        override val value: kotlin.String = "CreateCertificate"
    }

    /**
     * The CloudFormation part keeps its capital F, so "CreateCloudformationStack" would not match
     * and comes back as SdkUnknown.
     */
    public object CreateCloudFormationStack : OperationType() {
        override val value: kotlin.String = "CreateCloudFormationStack"
    }

    public object CreateContactMethod : OperationType() {
        override val value: kotlin.String = "CreateContactMethod"
    }

    public object CreateDisk : OperationType() {
        override val value: kotlin.String = "CreateDisk"
    }

    public object CreateDiskSnapshot : OperationType() {
        override val value: kotlin.String = "CreateDiskSnapshot"
    }

    public object CreateDistribution : OperationType() {
        override val value: kotlin.String = "CreateDistribution"
    }

    public object CreateDomainEntry : OperationType() {
        override val value: kotlin.String = "CreateDomainEntry"
    }

    public object CreateInstanceSnapshot : OperationType() {
        override val value: kotlin.String = "CreateInstanceSnapshot"
    }

    /**
     * "CreateInstancesFromSnapshot" and "CreateInstanceSnapshot" share the start "CreateInstance",
     * yet each maps only to its own object because the when tests full equality.
     */
    public object CreateInstancesFromSnapshot : OperationType() {
        override val value: kotlin.String = "CreateInstancesFromSnapshot"
    }

    /**
     * CreateKeyPair and ImportKeyPair are distinct objects, so a check for one does not catch a
     * record of the other.
     */
    public object CreateKeyPair : OperationType() {
        override val value: kotlin.String = "CreateKeyPair"
    }

    public object CreateLoadBalancer : OperationType() {
        override val value: kotlin.String = "CreateLoadBalancer"
    }

    /**
     * "CreateRelationalDatabaseFromSnapshot" and "CreateRelationalDatabaseSnapshot" are separate
     * kinds, so a when that wants both must list both.
     */
    public object CreateRelationalDatabaseFromSnapshot : OperationType() {
        override val value: kotlin.String = "CreateRelationalDatabaseFromSnapshot"
    }

    public object CreateRelationalDatabaseSnapshot : OperationType() {
        override val value: kotlin.String = "CreateRelationalDatabaseSnapshot"
    }

    /**
     * DeleteAlarm, PutAlarm and TestAlarm each extend OperationType directly with no shared parent
     * in between, so no single type check covers all three.
     */
    public object DeleteAlarm : OperationType() {
        override val value: kotlin.String = "DeleteAlarm"
    }

    public object DeleteAutoSnapshot : OperationType() {
        override val value: kotlin.String = "DeleteAutoSnapshot"
    }

    public object DeleteBucket : OperationType() {
        override val value: kotlin.String = "DeleteBucket"
    }

    public object DeleteBucketAccessKey : OperationType() {
        override val value: kotlin.String = "DeleteBucketAccessKey"
    }

    public object DeleteDisk : OperationType() {
        override val value: kotlin.String = "DeleteDisk"
    }

    public object DeleteDiskSnapshot : OperationType() {
        override val value: kotlin.String = "DeleteDiskSnapshot"
    }

    public object DeleteDistribution : OperationType() {
        override val value: kotlin.String = "DeleteDistribution"
    }

    /**
     * "DeleteDomain" maps here and "DeleteDomainEntry" to the next object, while a trailing space
     * or any other suffix on either gives SdkUnknown.
     */
    public object DeleteDomain : OperationType() {
        override val value: kotlin.String = "DeleteDomain"
    }

    public object DeleteDomainEntry : OperationType() {
        override val value: kotlin.String = "DeleteDomainEntry"
    }

    public object DeleteInstance : OperationType() {
        override val value: kotlin.String = "DeleteInstance"
    }

    public object DeleteInstanceSnapshot : OperationType() {
        override val value: kotlin.String = "DeleteInstanceSnapshot"
    }

    public object DeleteKeyPair : OperationType() {
        override val value: kotlin.String = "DeleteKeyPair"
    }

    public object DeleteKnownHostKeys : OperationType() {
        override val value: kotlin.String = "DeleteKnownHostKeys"
    }

    public object DeleteLoadBalancer : OperationType() {
        override val value: kotlin.String = "DeleteLoadBalancer"
    }

    /**
     * Spelled with "Tls" in mixed case, so the text "DeleteLoadBalancerTLSCertificate" falls
     * through to SdkUnknown.
     */
    public object DeleteLoadBalancerTlsCertificate : OperationType() {
        override val value: kotlin.String = "DeleteLoadBalancerTlsCertificate"
    }

    public object DeleteRelationalDatabaseSnapshot : OperationType() {
        override val value: kotlin.String = "DeleteRelationalDatabaseSnapshot"
    }

    /**
     * Paired with AttachCertificateToDistribution, but this text uses "From" where that one uses
     * "To", so "DetachCertificateToDistribution" would give SdkUnknown.
     */
    public object DetachCertificateFromDistribution : OperationType() {
        override val value: kotlin.String = "DetachCertificateFromDistribution"
    }

    public object DetachDisk : OperationType() {
        override val value: kotlin.String = "DetachDisk"
    }

    public object DetachStaticIp : OperationType() {
        override val value: kotlin.String = "DetachStaticIp"
    }

    /**
     * The wire text has a capital O in "AddOn", as EnableAddOn does, so "DisableAddon" is not
     * matched.
     */
    public object DisableAddOn : OperationType() {
        override val value: kotlin.String = "DisableAddOn"
    }

    public object EnableAddOn : OperationType() {
        override val value: kotlin.String = "EnableAddOn"
    }

    public object ExportSnapshot : OperationType() {
        override val value: kotlin.String = "ExportSnapshot"
    }

    public object ImportKeyPair : OperationType() {
        override val value: kotlin.String = "ImportKeyPair"
    }

    public object OpenInstancePublicPorts : OperationType() {
        override val value: kotlin.String = "OpenInstancePublicPorts"
    }

    /**
     * "Vpc" is mixed case here and in UnpeerVpc, so "PeerVPC" parses to SdkUnknown("PeerVPC").
     */
    public object PeerVpc : OperationType() {
        override val value: kotlin.String = "PeerVpc"
    }

    public object PutAlarm : OperationType() {
        override val value: kotlin.String = "PutAlarm"
    }

    /**
     * Separate from OpenInstancePublicPorts and CloseInstancePublicPorts, so a when branch for one
     * of them does not cover the others.
     */
    public object PutInstancePublicPorts : OperationType() {
        override val value: kotlin.String = "PutInstancePublicPorts"
    }

    public object RebootInstance : OperationType() {
        override val value: kotlin.String = "RebootInstance"
    }

    public object RebootRelationalDatabase : OperationType() {
        override val value: kotlin.String = "RebootRelationalDatabase"
    }

    public object SetResourceAccessForBucket : OperationType() {
        override val value: kotlin.String = "SetResourceAccessForBucket"
    }

    /**
     * The only object whose name and value differ in case: fromValue("StartGUISession") returns
     * this object, while fromValue("StartGuiSession") returns SdkUnknown("StartGuiSession").
     */
    public object StartGuiSession : OperationType() {
        override val value: kotlin.String = "StartGUISession"
    }

    public object StartInstance : OperationType() {
        override val value: kotlin.String = "StartInstance"
    }

    public object TestAlarm : OperationType() {
        override val value: kotlin.String = "TestAlarm"
    }

    public object UnpeerVpc : OperationType() {
        override val value: kotlin.String = "UnpeerVpc"
    }

    /**
     * No TagResource object is declared here, so the text "TagResource" parses to SdkUnknown.
     */
    public object UntagResource : OperationType() {
        override val value: kotlin.String = "UntagResource"
    }

    public object UpdateBucket : OperationType() {
        override val value: kotlin.String = "UpdateBucket"
    }

    public object UpdateBucketBundle : OperationType() {
        override val value: kotlin.String = "UpdateBucketBundle"
    }

    public object UpdateDomainEntry : OperationType() {
        override val value: kotlin.String = "UpdateDomainEntry"
    }

    public object UpdateInstanceMetadataOptions : OperationType() {
        override val value: kotlin.String = "UpdateInstanceMetadataOptions"
    }

    public object UpdateLoadBalancerAttribute : OperationType() {
        override val value: kotlin.String = "UpdateLoadBalancerAttribute"
    }

    public object UpdateRelationalDatabase : OperationType() {
        override val value: kotlin.String = "UpdateRelationalDatabase"
    }

    /**
     * The order of the objects and of the branches in fromValue changes no result, because no two
     * branch strings are equal.
     */
    public object UpdateRelationalDatabaseParameters : OperationType() {
        override val value: kotlin.String = "UpdateRelationalDatabaseParameters"
    }

    /**
     * Holds any text that fromValue does not match. As a data class, SdkUnknown("X") ==
     * SdkUnknown("X"), but SdkUnknown("PutAlarm") is not == PutAlarm, so known text should go
     * through fromValue rather than straight into this constructor.
     */
    public data class SdkUnknown(override val value: kotlin.String) : OperationType()

    /**
     * fromValue lives on the companion, so it is called as OperationType.fromValue(text) without
     * any instance.
     */
    public companion object {
        /**
         * The when tests the input against each branch string with equals, so matching is
         * case-sensitive and covers the whole string: "rebootinstance" gives SdkUnknown, while
         * "RebootInstance" gives RebootInstance. Every string gets a result and none throws, and
         * null cannot be passed because the parameter is non-null.
         */
        public fun fromValue(value: kotlin.String): OperationType = when (value) {
            "AllocateStaticIp" -> AllocateStaticIp
            "AttachCertificateToDistribution" -> AttachCertificateToDistribution
            "AttachStaticIp" -> AttachStaticIp
            "CloseInstancePublicPorts" -> CloseInstancePublicPorts
            "CreateBucket" -> CreateBucket
            "CreateBucketAccessKey" -> CreateBucketAccessKey
            "CreateCertificate" -> CreateCertificate
            "CreateCloudFormationStack" -> CreateCloudFormationStack
            "CreateContactMethod" -> CreateContactMethod
            "CreateDisk" -> CreateDisk
            "CreateDiskSnapshot" -> CreateDiskSnapshot
            "CreateDistribution" -> CreateDistribution
            "CreateDomainEntry" -> CreateDomainEntry
            "CreateInstanceSnapshot" -> CreateInstanceSnapshot
            "CreateInstancesFromSnapshot" -> CreateInstancesFromSnapshot
            "CreateKeyPair" -> CreateKeyPair
            "CreateLoadBalancer" -> CreateLoadBalancer
            "CreateRelationalDatabaseFromSnapshot" -> CreateRelationalDatabaseFromSnapshot
            "CreateRelationalDatabaseSnapshot" -> CreateRelationalDatabaseSnapshot
            "DeleteAlarm" -> DeleteAlarm
            "DeleteAutoSnapshot" -> DeleteAutoSnapshot
            "DeleteBucket" -> DeleteBucket
            "DeleteBucketAccessKey" -> DeleteBucketAccessKey
            "DeleteDisk" -> DeleteDisk
            "DeleteDiskSnapshot" -> DeleteDiskSnapshot
            "DeleteDistribution" -> DeleteDistribution
            "DeleteDomain" -> DeleteDomain
            "DeleteDomainEntry" -> DeleteDomainEntry
            "DeleteInstance" -> DeleteInstance
            "DeleteInstanceSnapshot" -> DeleteInstanceSnapshot
            "DeleteKeyPair" -> DeleteKeyPair
            "DeleteKnownHostKeys" -> DeleteKnownHostKeys
            "DeleteLoadBalancer" -> DeleteLoadBalancer
            "DeleteLoadBalancerTlsCertificate" -> DeleteLoadBalancerTlsCertificate
            "DeleteRelationalDatabaseSnapshot" -> DeleteRelationalDatabaseSnapshot
            "DetachCertificateFromDistribution" -> DetachCertificateFromDistribution
            "DetachDisk" -> DetachDisk
            "DetachStaticIp" -> DetachStaticIp
            "DisableAddOn" -> DisableAddOn
            "EnableAddOn" -> EnableAddOn
            "ExportSnapshot" -> ExportSnapshot
            "ImportKeyPair" -> ImportKeyPair
            "OpenInstancePublicPorts" -> OpenInstancePublicPorts
            "PeerVpc" -> PeerVpc
            "PutAlarm" -> PutAlarm
            "PutInstancePublicPorts" -> PutInstancePublicPorts
            "RebootInstance" -> RebootInstance
            "RebootRelationalDatabase" -> RebootRelationalDatabase
            "SetResourceAccessForBucket" -> SetResourceAccessForBucket
            "StartGUISession" -> StartGuiSession
            "StartInstance" -> StartInstance
            "TestAlarm" -> TestAlarm
            "UnpeerVpc" -> UnpeerVpc
            "UntagResource" -> UntagResource
            "UpdateBucket" -> UpdateBucket
            "UpdateBucketBundle" -> UpdateBucketBundle
            "UpdateDomainEntry" -> UpdateDomainEntry
            "UpdateInstanceMetadataOptions" -> UpdateInstanceMetadataOptions
            "UpdateLoadBalancerAttribute" -> UpdateLoadBalancerAttribute
            "UpdateRelationalDatabase" -> UpdateRelationalDatabase
            "UpdateRelationalDatabaseParameters" -> UpdateRelationalDatabaseParameters
            else -> SdkUnknown(value)
        }
    }
}

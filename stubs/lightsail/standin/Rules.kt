// Stand-in for the remote service (which commands other machines and is not rebuilt): a plain in-memory HTTP server for runs and tests. This file: the rules that answer each operation from the store, the request and catalog.json.
package lightsail.standin

import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID

internal typealias Obj = MutableMap<String, Any?>

// ---- Only where names differ from the generic rules (Verb + Noun, kind = noun, name field = lowerCamel(kind) + "Name") ----

/** A kind's name field in requests, where it is not lowerCamel(kind) + "Name". "Resource" is any stored kind. */
private val NAME_FIELD = mapOf("ContainerService" to "serviceName", "ContactMethod" to "protocol", "Resource" to "resourceName")

/** A kind spelled shorter inside an operation name (GetContainerLog). */
private val KIND_ALIAS = mapOf("Container" to "ContainerService")

/** Operations answered by another operation's rule; their records keep their own name. */
private val OP_ALIAS = mapOf(
    "DeleteKnownHostKeys" to "UpdateInstance", "StartGUISession" to "UpdateResource",
    "ExportSnapshot" to "CreateExportSnapshotRecord", "CreateCloudFormationStack" to "CreateCloudFormationStackRecord",
)

/** Response field of a catalog list, where it is not lowerCamel(noun). */
private val CATALOG_FIELD = mapOf(
    "RelationalDatabaseBundles" to "bundles", "DistributionBundles" to "bundles",
    "ContainerServicePowers" to "powers", "ContainerAPIMetadata" to "metadata",
)

/** First state, where the model's state is not the string "available". */
private val STATE: Map<String, Any> = mapOf(
    "Instance" to mapOf("code" to 16, "name" to "running"), "Bucket" to mapOf("code" to "OK"),
    "Alarm" to "OK", "ContainerService" to "READY", "LoadBalancer" to "active",
    "DiskSnapshot" to "completed",
    "ExportSnapshotRecord" to "Succeeded", "CloudFormationStackRecord" to "Succeeded",
)

/** Responses whose deserializer reads `operation` alone; all others get `operation` and `operations`. */
private val ONE_OPERATION = setOf(
    "AttachCertificateToDistribution", "CloseInstancePublicPorts", "CreateDomainEntry", "CreateKeyPair",
    "DeleteDistribution", "DeleteDomain", "DeleteDomainEntry", "DeleteKeyPair", "DetachCertificateFromDistribution",
    "ImportKeyPair", "UnpeerVpc", "UpdateInstanceMetadataOptions",
)

/** Request fields kept under the name the resource has. */
private val RENAME = mapOf("versioning" to "objectVersioning", "serviceName" to "containerServiceName")

/** Items kept in a list on a parent resource: matched by [key] against the request's [reqKey] (inside [body] when set). */
private class Child(val parent: String, val list: String, val key: String, val reqKey: String = key, val body: String? = null, val answer: String? = null)

private val CHILDREN = mapOf(
    "DomainEntry" to Child("Domain", "domainEntries", "id", body = "domainEntry"),
    "BucketAccessKey" to Child("Bucket", "accessKeys", "accessKeyId", answer = "accessKey"),
    "ContainerImage" to Child("ContainerService", "containerImages", "image", answer = "containerImage"),
    "AutoSnapshot" to Child("Resource", "autoSnapshots", "date"),
    "LoadBalancerTlsCertificate" to Child("LoadBalancer", "tlsCertificateSummaries", "name", reqKey = "certificateName"),
)

/** Kinds made from another stored kind, whose create and delete answer a record for that one too (found by its name field). */
private val SOURCE = mapOf("RelationalDatabaseSnapshot" to "RelationalDatabase")

private val CREATE = setOf("Create", "Allocate", "Import", "Put", "Register")
private val DELETE = setOf("Delete", "Release")
private val CHANGE = setOf("Update", "Attach", "Detach", "Start", "Stop", "Reboot", "Open", "Close", "Enable", "Disable", "Set", "Tag", "Untag", "Test", "Reset")

private fun words(s: String) = s.split(Regex("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])")).filter { it.isNotEmpty() }
private fun lowerCamel(s: String) = s.replaceFirstChar { it.lowercase() }
private fun singular(s: String) = s.removeSuffix("s")
private fun nameField(kind: String) = NAME_FIELD[kind] ?: (lowerCamel(kind) + "Name")
private fun invalid(msg: String): Nothing = throw StandInError("InvalidInputException", msg)
private fun notFound(msg: String): Nothing = throw StandInError("NotFoundException", msg)
private fun now() = System.currentTimeMillis() / 1000.0
private fun uuid() = UUID.randomUUID().toString()
private val random = SecureRandom()
private fun token(n: Int) = (1..n).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[random.nextInt(36)] }.joinToString("")
private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)
@Suppress("UNCHECKED_CAST") private fun obj(v: Any?) = v as? Obj
@Suppress("UNCHECKED_CAST") private fun list(v: Any?) = (v as? List<Any?>).orEmpty()
private fun num(v: Any?) = (v as? Number)?.toDouble()

internal class Rules(private val region: String) {
    private val store = LinkedHashMap<String, LinkedHashMap<String, Obj>>() // kind -> name -> resource
    private val operations = LinkedHashMap<String, Map<String, Any?>>() // id -> every record handed out
    private var vpcPeered = false
    // Bundles, blueprints and the other catalog lists are read from a file fixed at build time.
    // Lightsail instead answers from its live offerings in the region.
    private val catalog: Map<String, Any?> = Rules::class.java.getResourceAsStream("/lightsail/standin/catalog.json")
        ?.use { obj(Json.read(it.readBytes())) } ?: error("/lightsail/standin/catalog.json is not on the classpath")
    private val defaultKeyPair by lazy { rsaKeys() + ("createdAt" to now()) }

    @Synchronized
    fun handle(op: String, req: Obj): Map<String, Any?> = special(op, req) ?: generic(op, OP_ALIAS[op] ?: op, req)

    /** Operations with a line of their own. */
    private fun special(op: String, req: Obj): Map<String, Any?>? = when (op) {
        "DownloadDefaultKeyPair" -> defaultKeyPair
        "GetOperation" -> (req["operationId"] as? String ?: invalid("missing operationId"))
            .let { id -> mapOf("operation" to (operations[id] ?: notFound("operation $id not found"))) }
        "GetOperations" -> mapOf("operations" to operations.values.toList())
        "GetOperationsForResource" -> (req["resourceName"] ?: invalid("missing resourceName")).let { n ->
            mapOf("operations" to operations.values.filter { it["resourceName"] == n }.ifEmpty { notFound("resource $n not found") })
        }
        "GetActiveNames" -> mapOf("activeNames" to store.values.flatMap { it.keys })
        "GetCostEstimate" -> costEstimate(need("Resource", req), req)
        "PeerVpc", "UnpeerVpc" -> {
            vpcPeered = op == "PeerVpc"
            answer(op, mapOf("name" to region, "resourceType" to "PeeredVpc", "location" to location(req)))
        }
        "IsVpcPeered" -> mapOf("isPeered" to vpcPeered)
        "CreateContainerServiceRegistryLogin" -> mapOf("registryLogin" to mapOf(
            "username" to "standin", "password" to token(32), "expiresAt" to now() + 12 * 3600, "registry" to "127.0.0.1/$region"))
        "GetContainerServices" -> req["serviceName"]?.let { mapOf("containerServices" to listOf(need("ContainerService", req))) }
        "GetInstancePortStates" -> mapOf("portStates" to list(need("Instance", req)["ports"]))
        "OpenInstancePublicPorts", "PutInstancePublicPorts", "CloseInstancePublicPorts" -> ports(op, need("Instance", req), req)
        else -> null
    }

    private fun generic(op: String, canon: String, req: Obj): Map<String, Any?> {
        val verb = words(canon).firstOrNull() ?: invalid("unknown operation $op")
        val noun = canon.removePrefix(verb)
        if (noun.isEmpty()) invalid("unknown operation $op")
        if (verb == "Get") series(noun, req)?.let { return it }
        if (verb == "Get") catalog[lowerCamel(noun)]?.let { return mapOf((CATALOG_FIELD[noun] ?: lowerCamel(noun)) to active(list(it), req)) }
        (CHILDREN[noun] ?: CHILDREN[singular(noun)])?.let { return child(op, verb, if (noun in CHILDREN) noun else singular(noun), it, req) }
        // Attach/Detach/Set ...To/From/For<Kind>: the kind after the last To/From/For is the one changed.
        val w = words(noun).let { ws -> if (verb in setOf("Attach", "Detach", "Set")) ws.drop(ws.indexOfLast { it in setOf("To", "From", "For") } + 1) else ws }
        // CreateInstances, CreateInstancesFromSnapshot: one resource per name in `<kind>Names`.
        val many = singular(w.first())
        val manyField = lowerCamel(many) + "Names"
        if (verb in CREATE && req[manyField] is List<*>) {
            val names = list(req[manyField]).map { it as? String ?: invalid("bad name in $manyField") }.ifEmpty { invalid("missing $manyField") }
            names.forEach { if (find(many, it) != null) invalid("$many $it already exists") }
            val fields = LinkedHashMap(req).apply { remove(manyField) }
            return answer(op, *names.map { create(many, it, fields) }.toTypedArray())
        }
        val found = resolve(w, req)
        val kind = found?.first ?: if (req["resourceName"] != null) "Resource" else singular(w.joinToString(""))
        val rest = found?.let { w.drop(it.second).joinToString("") } ?: ""
        return when {
            verb == "Get" && found == null && kind != "Resource" && noun.endsWith("s") -> mapOf(lowerCamel(noun) to (
                req[nameField(kind)]?.let { n -> listOf(find(kind, n.toString()) ?: notFound("$kind $n not found")) } ?: store[kind]?.values?.toList().orEmpty()))
            verb == "Get" && rest.isEmpty() -> mapOf(lowerCamel(kind) to need(kind, req))
            verb == "Get" -> need(kind, req).let { r -> lowerCamel(rest).let { f -> mapOf(f to (r[f] ?: catalog[f]), "createdAt" to r["createdAt"]) } }
            verb in CREATE && (rest.isEmpty() || rest.startsWith("From")) -> {
                val keys = if (op == "CreateKeyPair") rsaKeys() else emptyMap()
                val from = SOURCE[kind]?.let { need(it, req) }
                val r = create(kind, req[nameField(kind)] as? String, req + keys.filterKeys { it.startsWith("public") }, upsert = verb == "Put")
                answer(op, *listOfNotNull(from, r).toTypedArray()) + (lowerCamel(kind) to r) + keys
            }
            verb in DELETE && rest.isEmpty() -> need(kind, req).let { r -> store[r["resourceType"]]?.remove(r["name"])
                answer(op, *listOfNotNull(SOURCE[kind]?.let { s -> (r[nameField(s)] as? String)?.let { find(s, it) } }, r).toTypedArray()) }
            verb in CHANGE -> change(op, verb, kind, rest, need(kind, req), req).let { r -> answer(op, r) + (lowerCamel(kind) to r) }
            else -> invalid("unknown operation $op")
        }
    }

    /** The longest leading words naming a kind whose name field the request carries, with the count of words used. */
    private fun resolve(w: List<String>, req: Map<String, Any?>): Pair<String, Int>? = (w.size downTo 1).firstNotNullOfOrNull { i ->
        val p = w.take(i).joinToString("")
        (KIND_ALIAS[p] ?: p).takeIf { req[nameField(it)] != null }?.let { it to i }
    }

    private fun find(kind: String, name: String): Obj? =
        if (kind == "Resource") store.values.firstNotNullOfOrNull { it[name] } else store[kind]?.get(name)

    private fun need(kind: String, req: Map<String, Any?>): Obj {
        val f = nameField(kind)
        val n = req[f] as? String ?: invalid("missing $f")
        return find(kind, n) ?: notFound("${if (kind == "Resource") "resource" else kind} $n not found")
    }

    private fun location(req: Map<String, Any?>) = mapOf("availabilityZone" to (req["availabilityZone"] as? String ?: "${region}a"), "regionName" to region)

    private fun merge(own: String, r: Obj, req: Map<String, Any?>) = req.forEach { (k, v) -> if (k != own) r[RENAME[k] ?: k] = v }

    private fun active(items: List<Any?>, req: Obj) = if (req["includeInactive"] == true) items else items.filter { obj(it)?.get("isActive") != false }

    /** Operation records for [rs], each kept for GetOperation(s). */
    private fun answer(op: String, vararg rs: Map<String, Any?>): Map<String, Any?> {
        // Every record is stored already Succeeded and terminal. Lightsail runs operations
        // asynchronously and may report them unfinished at first. So a caller polling GetOperation
        // here sees the end state in the first answer.
        val recs = rs.map { r ->
            mapOf("id" to uuid(), "resourceName" to r["name"], "resourceType" to r["resourceType"], "operationType" to op, "status" to "Succeeded",
                "createdAt" to now(), "isTerminal" to true, "location" to r["location"]).also { operations[it["id"] as String] = it }
        }
        return if (op in ONE_OPERATION) mapOf("operation" to recs.first()) else mapOf("operation" to recs.first(), "operations" to recs)
    }

    private fun create(kind: String, name: String?, req: Map<String, Any?>, upsert: Boolean = false): Obj {
        val n = name ?: if (kind.endsWith("Record")) "$kind-${uuid()}" else invalid("missing ${nameField(kind)}")
        find(kind, n)?.let { old -> if (upsert) return old.also { merge(nameField(kind), it, req) } else invalid("$kind $n already exists") }
        val r: Obj = LinkedHashMap()
        merge("", r, req)
        r["addOns"]?.let { r["addOns"] = list(it).mapNotNull(::obj).map(::addOn) }
        // A new resource gets its final state at once, so an instance is running with code 16, and
        // its ARN carries one fixed account number. In Lightsail an instance first reports
        // pending, and ARNs carry the caller's account.
        r += mapOf("name" to n, "createdAt" to now(), "arn" to "arn:standin:lightsail:$region:000000000000:$kind/${uuid()}",
            "location" to location(req), "resourceType" to kind, "state" to (STATE[kind] ?: "available"))
        extras(kind, r)
        store.getOrPut(kind) { LinkedHashMap() }[n] = r
        return r
    }

    /** Fields a kind's model has that its create request names otherwise or not at all. */
    private fun extras(kind: String, r: Obj) {
        when (kind) {
            "KeyPair" -> (r["publicKeyBase64"] as? String)?.let { k ->
                r["fingerprint"] = MessageDigest.getInstance("MD5").digest(runCatching { Base64.getDecoder().decode(k) }.getOrElse { k.toByteArray() })
                    .joinToString(":") { "%02x".format(it) }
            }
            "StaticIp", "Disk" -> {
                r["isAttached"] = false
                if (kind == "StaticIp") r["ipAddress"] = "192.0.2.${(store[kind]?.size ?: 0) % 254 + 1}"
            }
            "InstanceSnapshot", "DiskSnapshot" -> (if (r["diskName"] != null) "Disk" else "Instance").let { k -> val src = need(k, r)
                r += mapOf("from${k}Name" to src["name"], "from${k}Arn" to src["arn"], "fromBlueprintId" to src["blueprintId"], "fromBundleId" to src["bundleId"], "sizeInGb" to src["sizeInGb"])
            }
            "Certificate" -> r["certificateArn"] = r["arn"]
            "RelationalDatabase" -> list(catalog["relationalDatabaseBlueprints"]).mapNotNull(::obj).let { bs -> bs.firstOrNull { it["blueprintId"] == r["relationalDatabaseBlueprintId"] } ?: bs.first() }
                .let { b -> r += mapOf("relationalDatabaseBlueprintId" to b["blueprintId"], "engine" to b["engine"], "engineVersion" to b["engineVersion"], "masterUserPassword" to (r["masterUserPassword"] ?: token(16))) }
            "Bucket" -> r["objectVersioning"] = if (r["enableObjectVersioning"] == true) "Enabled" else "NeverEnabled"
            "LoadBalancer" -> r["certificateName"]?.let { r["tlsCertificateSummaries"] = listOf(mapOf("name" to it, "isAttached" to true)) }
            "Alarm" -> r["monitoredResourceInfo"] = find("Resource", r["monitoredResourceName"].toString())
                ?.let { m -> mapOf("name" to m["name"], "arn" to m["arn"], "resourceType" to m["resourceType"]) }
            "ExportSnapshotRecord" -> {
                val n = r["sourceSnapshotName"] as? String ?: invalid("missing sourceSnapshotName")
                val s = find("Resource", n) ?: notFound("snapshot $n not found")
                r["sourceInfo"] = mapOf("name" to n, "arn" to s["arn"], "resourceType" to s["resourceType"], "createdAt" to s["createdAt"],
                    "fromResourceName" to (s["instanceName"] ?: s["diskName"]))
            }
            "CloudFormationStackRecord" -> r["sourceInfo"] = list(r["instances"]).mapNotNull(::obj).map { i ->
                mapOf("name" to i["sourceName"], "resourceType" to "ExportSnapshotRecord", "arn" to find("ExportSnapshotRecord", i["sourceName"].toString())?.get("arn"))
            }
        }
    }

    private fun change(op: String, verb: String, kind: String, rest: String, r: Obj, req: Obj): Obj {
        val own = nameField(kind)
        when {
            verb == "Attach" -> {
                val f = req.keys.firstOrNull { it.endsWith("Name") && it != own } ?: invalid("missing the name to attach to")
                val other = req[f] as? String ?: invalid("missing $f")
                find(f.removeSuffix("Name").replaceFirstChar { it.uppercase() }, other) ?: notFound("$f $other not found")
                merge(own, r, req)
                r["attachedTo"] = other
                r["isAttached"] = true
            }
            verb == "Detach" -> {
                r.keys.removeAll { (it.endsWith("Name") && it != own) || it == "attachedTo" }
                r["isAttached"] = false
            }
            verb == "Start" || verb == "Reboot" -> r["state"] = STATE[kind] ?: "available"
            verb == "Stop" -> r["state"] = if (kind == "Instance") mapOf("code" to 80, "name" to "stopped") else "stopped"
            verb == "Tag" -> list(req["tags"]).map { obj(it)?.get("key") }.let { keys ->
                r["tags"] = list(r["tags"]).filter { obj(it)?.get("key") !in keys } + list(req["tags"])
            }
            verb == "Untag" -> r["tags"] = list(r["tags"]).filter { obj(it)?.get("key") !in list(req["tagKeys"]) }
            verb == "Enable" -> {
                val a = addOn(obj(req["addOnRequest"]) ?: invalid("missing addOnRequest"))
                r["addOns"] = list(r["addOns"]).filter { obj(it)?.get("name") != a["name"] } + a
                val today = LocalDate.now(ZoneOffset.UTC).toString()
                // Enabling automatic snapshots records a snapshot dated today at once, replacing
                // any with the same date. Lightsail instead takes them daily at the chosen
                // snapshot time.
                if (a["name"] == "AutoSnapshot") r["autoSnapshots"] = list(r["autoSnapshots"]).filter { obj(it)?.get("date") != today } +
                    mapOf("date" to today, "createdAt" to now(), "status" to "Success", "fromAttachedDisks" to emptyList<Any>())
            }
            verb == "Disable" -> r["addOns"] = list(r["addOns"]).mapNotNull(::obj).map { if (it["name"] == req["addOnType"]) it + ("status" to "Disabled") else it }
            op == "SetResourceAccessForBucket" -> {
                val t = need("Resource", req)
                val others = list(r["resourcesReceivingAccess"]).filter { obj(it)?.get("name") != t["name"] }
                r["resourcesReceivingAccess"] = if (req["access"] == "allow") others + mapOf("name" to t["name"], "resourceType" to t["resourceType"]) else others
            }
            rest == "MetadataOptions" -> r["metadataOptions"] = (obj(r["metadataOptions"]) ?: emptyMap()) + (req - own) + ("state" to "applied")
            rest == "Attribute" -> r["configurationOptions"] = (obj(r["configurationOptions"]) ?: emptyMap()) +
                ((req["attributeName"] as? String ?: invalid("missing attributeName")) to req["attributeValue"])
            else -> merge(own, r, req)
        }
        return r
    }

    private fun addOn(a: Map<String, Any?>) = mapOf("name" to a["addOnType"], "status" to "Enabled",
        "snapshotTimeOfDay" to obj(a["autoSnapshotAddOnRequest"])?.get("snapshotTimeOfDay"))

    private fun child(op: String, verb: String, kind: String, c: Child, req: Obj): Map<String, Any?> {
        val pf = nameField(c.parent)
        val pname = req[pf] as? String ?: invalid("missing $pf")
        val parent = find(c.parent, pname) // a domain entry makes its domain
            ?: if (verb == "Create" && c.parent == "Domain") create(c.parent, pname, mapOf(pf to pname)) else notFound("${c.parent} $pname not found")
        val items = list(parent[c.list]).mapNotNull(::obj)
        val src: Map<String, Any?> = c.body?.let { obj(req[it]) ?: invalid("missing $it") } ?: req
        val key = src[c.reqKey]
        val match = items.firstOrNull { it[c.key] == key }
        when {
            verb == "Get" -> return mapOf(c.list to items, "resourceName" to pname, "resourceType" to parent["resourceType"])
            verb in CREATE -> {
                val item: Obj = LinkedHashMap(src).apply { remove(pf); put("createdAt", now()) }
                item[c.key] = key ?: when (kind) { "ContainerImage" -> ":$pname.${req["label"]}.${items.size + 1}"; "BucketAccessKey" -> token(20); else -> uuid() }
                if (kind == "BucketAccessKey") item += mapOf("secretAccessKey" to token(40), "status" to "Active")
                parent[c.list] = items + item
                return answer(op, parent) + (c.answer?.let { mapOf(it to item) } ?: emptyMap())
            }
            match == null -> notFound("$kind $key not found in ${c.parent} $pname")
            verb == "Update" -> parent[c.list] = items.map { if (it === match) it + src else it }
            verb in DELETE -> parent[c.list] = items.filter { it !== match }
            else -> invalid("unknown operation $op")
        }
        return answer(op, parent)
    }

    private fun ports(op: String, inst: Obj, req: Obj): Map<String, Any?> {
        val given = list(req["portInfos"] ?: listOfNotNull(req["portInfo"])).mapNotNull(::obj)
        val key = { p: Map<String, Any?> -> listOf(num(p["fromPort"]), num(p["toPort"]), p["protocol"]) }
        val kept = if (op.startsWith("Put")) emptyList() else list(inst["ports"]).mapNotNull(::obj).filter { key(it) !in given.map(key) }
        inst["ports"] = kept + if (op.startsWith("Close")) emptyList() else given.map { it + ("state" to "open") }
        return answer(op, inst)
    }

    /** Metric data: one point per `period` seconds; log events and events: one per minute. Values follow the timestamp. */
    private fun series(noun: String, req: Obj): Map<String, Any?>? {
        val suffix = listOf("MetricData", "LogEvents", "Log", "Events").firstOrNull { noun.endsWith(it) } ?: return null
        val w = words(noun.removeSuffix(suffix))
        val r = need(resolve(w, req)?.first ?: w.joinToString("").let { KIND_ALIAS[it] ?: it }, req)
        val end = num(req["endTime"]) ?: now()
        val start = num(req["startTime"]) ?: (end - 60 * (num(req["durationInMinutes"]) ?: 60.0))
        val step = if (suffix == "MetricData") maxOf(60.0, num(req["period"]) ?: 60.0) else 60.0
        val times = generateSequence(start) { it + step }.takeWhile { it < end }.take(1440).toList()
        // Metric points are made up from the timestamp, not measured as in Lightsail: v is the
        // minute count mod 100, with minimum v/2 and maximum 2v. For example, t = 6000 is minute
        // 100, giving v 0, and t = 6060 gives v 1.
        if (suffix == "MetricData") return mapOf("metricName" to req["metricName"], "metricData" to times.map { t ->
            val v = (t.toLong() / 60 % 100).toDouble()
            mapOf("timestamp" to t, "average" to v, "minimum" to v / 2, "maximum" to v * 2, "sum" to v * step / 60, "sampleCount" to step / 60,
                "unit" to (req["unit"] ?: "None"))
        })
        val source = listOfNotNull(r["name"], req["containerName"] ?: req["logStreamName"]).joinToString("/")
        // Log lines and events are generated too, one per minute from start to end and at most
        // 1440, rather than read from the resource.
        val events = times.map { t -> mapOf("createdAt" to t, "message" to "$source: entry ${t.toLong() / 60 % 1000} at ${Instant.ofEpochSecond(t.toLong())}") }
        return when (suffix) {
            "LogEvents" -> mapOf("resourceLogEvents" to events)
            "Log" -> mapOf("logEvents" to events)
            else -> mapOf(lowerCamel(noun) to events.map { it + mapOf("resource" to r["name"], "eventCategories" to emptyList<String>()) })
        }
    }

    /** One estimate: the bundle's monthly catalog price spread over 730 hours, for the hours asked. */
    private fun costEstimate(r: Obj, req: Obj): Map<String, Any?> {
        val start = num(req["startTime"]) ?: invalid("missing startTime")
        val end = num(req["endTime"]) ?: invalid("missing endTime")
        val bundleId = r["bundleId"] ?: r["relationalDatabaseBundleId"]
        val bundle = catalog.values.flatMap(::list).mapNotNull(::obj).firstOrNull { bundleId != null && it["bundleId"] == bundleId }
        val hours = maxOf(0.0, end - start) / 3600
        val byTime = mapOf("usageCost" to (num(bundle?.get("price")) ?: 0.0) * hours / 730, "pricingUnit" to "Hrs", "unit" to hours,
            "currency" to "USD", "timePeriod" to mapOf("start" to start, "end" to end))
        return mapOf("resourcesBudgetEstimate" to listOf(mapOf("resourceName" to r["name"], "resourceType" to r["resourceType"],
            "startTime" to start, "endTime" to end, "costEstimates" to listOf(mapOf("usageType" to "${r["resourceType"]}Usage", "resultsByTime" to listOf(byTime))))))
    }

    private fun rsaKeys(): Map<String, Any?> = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        .let { kp -> mapOf("publicKeyBase64" to b64(kp.public.encoded), "privateKeyBase64" to b64(kp.private.encoded)) }
}

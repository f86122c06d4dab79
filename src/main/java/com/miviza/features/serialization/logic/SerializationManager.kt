/*
 * Reads and writes model objects as JSON files, using the app's files directory as the base for
 * its own paths, with a Gson built fresh for each call. Each Gson carries two
 * RuntimeTypeAdapterFactory instances, so values typed as FormModel or RepositoryItem are written
 * with a type label under "mtp" or "model-type" and read back as the labelled subclass. FormModel
 * subtypes passed to registerFormModelSubTypes join the built-in list the next time a Gson is
 * built, so they must be registered before any read or write that meets them.
 * migrateCodeSnippetFile uses JsonUpdater to rewrite a file in place after the version 1.1
 * migrator has changed its JSON tree.
 */
package com.miviza.features.serialization.logic

import android.content.Context
import com.miviza.api.model.FormModelSubtype
import com.miviza.features.repository.model.AudioRepository
import com.miviza.features.repository.model.AudioResource
import com.miviza.features.repository.model.CodeRepository
import com.miviza.features.repository.model.CodeSnippet
import com.miviza.features.repository.model.Folder
import com.miviza.features.repository.model.ImageRepository
import com.miviza.features.repository.model.ImageResource
import com.miviza.features.repository.model.Note
import com.miviza.features.repository.model.RepositoryItem
import com.miviza.features.repository.model.Todo
import com.miviza.features.serialization.model.SerializationVersion
import com.miviza.model.program.ArrayModel
import com.miviza.model.program.BeanShellScriptModel
import com.miviza.model.program.BooleanModel
import com.miviza.model.program.ByteModel
import com.miviza.model.program.CharModel
import com.miviza.model.program.ClassModel
import com.miviza.model.program.CodeModel
import com.miviza.model.program.ColorModel
import com.miviza.model.program.CommentModel
import com.miviza.model.program.DateModel
import com.miviza.model.program.DoubleModel
import com.miviza.model.program.ElementModel
import com.miviza.model.program.ElseModel
import com.miviza.model.program.FloatModel
import com.miviza.model.program.FormModel
import com.miviza.model.program.IntModel
import com.miviza.model.program.JsonModel
import com.miviza.model.program.KeywordModel
import com.miviza.model.program.ListModel
import com.miviza.model.program.LongModel
import com.miviza.model.program.MapModel
import com.miviza.model.program.MarkupModel
import com.miviza.model.program.NilModel
import com.miviza.model.program.OptionValueModel
import com.miviza.model.program.OptionsModel
import com.miviza.model.program.ParamModel
import com.miviza.model.program.ProcedureCodeModel
import com.miviza.model.program.RegexModel
import com.miviza.model.program.SetModel
import com.miviza.model.program.StringModel
import com.miviza.model.program.SymbolModel
import com.miviza.model.program.TodoModel
import com.miviza.model.program.function.DefinedFunctionModel
import com.miviza.model.program.function.GenericFunctionModel
import com.miviza.model.program.function.SwitchFunctionModel
import com.miviza.model.program.function.WhenFunctionModel
import com.miviza.model.program.`object`.ObjectConstructorModel
import com.miviza.model.program.`object`.ObjectMethodModel
import com.miviza.model.program.`object`.ObjectModel
import com.miviza.model.program.`object`.PropertyGetterModel
import com.miviza.model.program.`object`.PropertySetterModel
import com.miviza.model.program.resource.AudioFileModel
import com.miviza.model.program.resource.AudioUriModel
import com.miviza.model.program.resource.ImageFileModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import kotlin.reflect.KClass
import org.pritalor.api.feature.FeatureManager
import org.pritalor.api.model.ModelObject

class SerializationManager(
  private val appContext: Context,
  private val jsonUpdater: JsonUpdater
) : FeatureManager() {

    /**
     * Grows only through registerFormModelSubTypes and is never cleared;
     * createAdapterFactoryForFormModels reads it on every createGson call.
     */
    private val pluginFormModelSubtypes = mutableListOf<FormModelSubtype>()

    /**
     * Entries are appended as given. A class or typeName already present, such as a built-in
     * simpleName or the same list registered twice, makes registerSubtype throw
     * IllegalArgumentException each time a Gson is built afterwards.
     */
    fun registerFormModelSubTypes(subTypes: List<FormModelSubtype>) {
        pluginFormModelSubtypes.addAll(subTypes)
    }

    /**
     * Context.filesDir is the app's internal storage directory; the stream reader's temp file is
     * also placed here.
     */
    fun getDataDirectory(): File {
        return appContext.filesDir
    }

    /**
     * Resolves directoryPathName against the data directory and creates it, with any missing
     * parents, on first use. The result of mkdirs is not checked, so the File is returned whether
     * or not the directory now exists.
     */
    fun getDirectory(directoryPathName: String): File {
        val dataDirectory = getDataDirectory()
        val directory = File(dataDirectory, directoryPathName)

        directory.apply {
            if (!exists()) {
                mkdirs()
            }
        }

        return directory
    }

    /**
     * Works like the other overload but resolves the name against a caller-given parent instead of
     * the data directory.
     */
    fun getDirectory(parentDirectory: File, directoryPathName: String): File {
        val directory = File(parentDirectory, directoryPathName)

        directory.apply {
            if (!exists()) {
                mkdirs()
            }
        }

        return directory
    }

    /**
     * A new Gson per call is what lets subtypes registered after an earlier call take effect. Date
     * fields are written and parsed with this one pattern, so date text in another format fails to
     * read.
     */
    private fun createGson(): Gson {
        return GsonBuilder()
          .setDateFormat("MMM d, yyyy HH:mm:ss")
          .registerTypeAdapterFactory(createAdapterFactoryForFormModels())
          .registerTypeAdapterFactory(createAdapterFactoryForRepositoryItems())
          .create()
    }

    /**
     * modelObjectType must be a fully qualified class name, or Class.forName throws
     * ClassNotFoundException. The cast to Class<T> is unchecked, so a class that is not T is not
     * rejected here and only shows up as a ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ModelObject<*>> readModelObject(
        inputFile: File,
        modelObjectType: String
    ): T = readModelObject(
        inputFile, Class.forName(modelObjectType) as Class<T>
    )


    /**
     * Copies the whole stream into a file named temp in the data directory, replacing any earlier
     * one, then parses that file as modelObjectType. An empty stream also returns null, since Gson
     * yields null for an empty document. The caller keeps ownership of inputStream: it is read to
     * its end but not closed, and the temp file remains after the call.
     */
    fun <T : ModelObject<*>> readModelObject(inputStream: InputStream, modelObjectType: KClass<T>): T? {
        // Built outside the try, so a failure in createGson, such as a duplicate subtype label,
        // propagates instead of returning null.
        val gson = createGson()

        try {
            val dataDirectory = getDataDirectory()
            val file = File(dataDirectory, "temp")
            if (file.exists()) file.delete()
            file.createNewFile()
            FileOutputStream(file, false).use { outStream ->
                val buf = ByteArray(8192)
                var len: Int
                // read returns -1 at end of stream and otherwise the number of bytes placed in
                // buf, which can be fewer than 8192, so only the first len bytes are written; a
                // 20000-byte stream could arrive as 8192, 8192 and 3616.
                len = inputStream.read(buf)
                while (len != -1) {
                    outStream.write(buf, 0, len)
                    len = inputStream.read(buf)
                }
            }
            // The reader opens only after use has closed the output stream, so every copied byte
            // is on disk before parsing starts.
            return FileReader(file).use { gson.fromJson(it, modelObjectType.java) }
        } catch (e: Exception) {
            // Any failure while copying or parsing yields null
        }
        return null
    }

    /**
     * Delegates to the Class overload with the KClass's Java class.
     */
    fun <T : ModelObject<*>> readModelObject(inputFile: File, modelObjectType: KClass<T>): T =
        readModelObject(inputFile, modelObjectType.java)

    /**
     * FileReader throws FileNotFoundException for a missing file, and Gson parse errors propagate
     * to the caller. use closes the reader whether parsing succeeds or throws. Passing FormModel
     * or RepositoryItem as the type lets the label field choose the subclass.
     */
    fun <T : ModelObject<*>> readModelObject(inputFile: File, modelObjectType: Class<T>): T {
        val fileReader = FileReader(inputFile)
        val gson = createGson()

        return fileReader.use { gson.fromJson(it, modelObjectType) }
    }

    /**
     * FileWriter replaces any existing content of outputFile. flush pushes the buffered JSON to
     * the file before the method returns. Written as a base type such as FormModel, the object
     * carries its type label, which a read as that base type needs.
     */
    @Throws(IOException::class)
    fun <T : ModelObject<*>> writeModelObject(outputFile: File, modelObject: T, type: Type = modelObject.javaClass) {
        val writer = FileWriter(outputFile)
        val gson = createGson()
        writer.use {
            // When type is a base type and the object's runtime class has no registered label, the
            // factory throws JsonParseException instead of writing.
            gson.toJson(modelObject, type, it)
            it.flush()
        }
    }

    /**
     * Writes an already built JSON tree as it stands, in Gson's default compact form; the type
     * factories play no part for a JsonElement. Any existing content of outputFile is replaced.
     */
    fun writeJson(outputFile: File, json: JsonElement) {
        val writer = FileWriter(outputFile)
        val gson = createGson()
        writer.use {
            gson.toJson(json, it)
            it.flush()
        }
    }

    /**
     * Each label under "model-type" is the class's simpleName, so renaming one of these classes
     * changes its label, and files holding the old label fail with JsonParseException when read as
     * RepositoryItem.
     */
    private fun createAdapterFactoryForRepositoryItems()
      : RuntimeTypeAdapterFactory<RepositoryItem<*>> {

        return RuntimeTypeAdapterFactory
          .of(RepositoryItem::class.java, "model-type")
          .registerSubtype(
            AudioRepository::class.java, AudioRepository::class.java.simpleName
          )
          .registerSubtype(
            AudioResource::class.java, AudioResource::class.java.simpleName
          )
          .registerSubtype(
            CodeRepository::class.java, CodeRepository::class.java.simpleName
          )
          .registerSubtype(
            CodeSnippet::class.java, CodeSnippet::class.java.simpleName
          )
          .registerSubtype(Folder::class.java, Folder::class.java.simpleName)
          .registerSubtype(
            ImageRepository::class.java, ImageRepository::class.java.simpleName
          )
          .registerSubtype(
            ImageResource::class.java, ImageResource::class.java.simpleName
          )
          .registerSubtype(Note::class.java, Note::class.java.simpleName)
          .registerSubtype(Todo::class.java, Todo::class.java.simpleName)
    }

    /**
     * Built-ins are registered first, then plugin subtypes under their own typeName. Reading a
     * FormModel needs an "mtp" field holding one of these labels; a missing or unknown label
     * throws JsonParseException. Labels are simple names, so two registered classes with the same
     * simpleName would clash.
     */
    private fun createAdapterFactoryForFormModels(): RuntimeTypeAdapterFactory<FormModel<*>> {
        val adapterFactory = RuntimeTypeAdapterFactory
          .of(FormModel::class.java, "mtp")

          .registerSubtype(
            ArrayModel::class.java, ArrayModel::class.java.simpleName
          )
          .registerSubtype(
              AudioFileModel::class.java, AudioFileModel::class.java.simpleName
          )
          .registerSubtype(
            AudioUriModel::class.java, AudioUriModel::class.java.simpleName
          )
          .registerSubtype(
            BeanShellScriptModel::class.java, BeanShellScriptModel::class.java.simpleName
          )
          .registerSubtype(
            BooleanModel::class.java, BooleanModel::class.java.simpleName
          )
          .registerSubtype(
            ByteModel::class.java,     ByteModel::class.java.simpleName
          )
          .registerSubtype(
            CharModel::class.java, CharModel::class.java.simpleName
          )
          .registerSubtype(
            ClassModel::class.java, ClassModel::class.java.simpleName
          )
          .registerSubtype(
            CodeModel::class.java, CodeModel::class.java.simpleName
          )
          .registerSubtype(
            ColorModel::class.java, ColorModel::class.java.simpleName
          )
          .registerSubtype(
            CommentModel::class.java, CommentModel::class.java.simpleName
          )
          .registerSubtype(
            DateModel::class.java, DateModel::class.java.simpleName
          )
          .registerSubtype(
            DefinedFunctionModel::class.java, DefinedFunctionModel::class.java.simpleName
          )
          .registerSubtype(
            DoubleModel::class.java, DoubleModel::class.java.simpleName
          )
          .registerSubtype(
            ElementModel::class.java, ElementModel::class.java.simpleName
          )
          .registerSubtype(
            ElseModel::class.java, ElseModel::class.java.simpleName
          )
          .registerSubtype(
            FloatModel::class.java, FloatModel::class.java.simpleName
          )
          .registerSubtype(
            GenericFunctionModel::class.java, GenericFunctionModel::class.java.simpleName
          )
          .registerSubtype(
            KeywordModel::class.java, KeywordModel::class.java.simpleName
          )
          .registerSubtype(
              ImageFileModel::class.java, ImageFileModel::class.java.simpleName
          )
          .registerSubtype(
            IntModel::class.java, IntModel::class.java.simpleName
          )
          .registerSubtype(
            JsonModel::class.java, JsonModel::class.java.simpleName
          )
          .registerSubtype(
            ListModel::class.java, ListModel::class.java.simpleName
          )
          .registerSubtype(
            LongModel::class.java, LongModel::class.java.simpleName
          )
          .registerSubtype(
            MarkupModel::class.java, MarkupModel::class.java.simpleName
          )
          .registerSubtype(
            MapModel::class.java, MapModel::class.java.simpleName
          )
          .registerSubtype(
            NilModel::class.java, NilModel::class.java.simpleName
          )
          .registerSubtype(
            ObjectConstructorModel::class.java, ObjectConstructorModel::class.java.simpleName
          )
          .registerSubtype(
            ObjectMethodModel::class.java, ObjectMethodModel::class.java.simpleName
          )
          .registerSubtype(
            ObjectModel::class.java, ObjectModel::class.java.simpleName
          )
          .registerSubtype(
            OptionsModel::class.java, OptionsModel::class.java.simpleName
          )
          .registerSubtype(
            OptionValueModel::class.java, OptionValueModel::class.java.simpleName
          )
          .registerSubtype(
            ParamModel::class.java, ParamModel::class.java.simpleName
          )
          .registerSubtype(
            ProcedureCodeModel::class.java, ProcedureCodeModel::class.java.simpleName
          )
          .registerSubtype(
            PropertyGetterModel::class.java, PropertyGetterModel::class.java.simpleName
          )
          .registerSubtype(
            PropertySetterModel::class.java, PropertySetterModel::class.java.simpleName
          )
          .registerSubtype(
            RegexModel::class.java, RegexModel::class.java.simpleName
          )
          .registerSubtype(
            SetModel::class.java, SetModel::class.java.simpleName
          )
          .registerSubtype(
            StringModel::class.java, StringModel::class.java.simpleName
          )
          .registerSubtype(
            SwitchFunctionModel::class.java, SwitchFunctionModel::class.java.simpleName
          )
          .registerSubtype(
            SymbolModel::class.java, SymbolModel::class.java.simpleName
          )
          .registerSubtype(
            TodoModel::class.java, TodoModel::class.java.simpleName
          )
          .registerSubtype(
            WhenFunctionModel::class.java, WhenFunctionModel::class.java.simpleName
          )

        // registerSubtype changes the factory and returns it, so its return value can be dropped.
        // The loop runs against a new factory on every call, so one createGson never meets the
        // same list entry twice.
        for (subtype in pluginFormModelSubtypes) {
            adapterFactory.registerSubtype(subtype.type.java, subtype.typeName)
        }

        return adapterFactory
    }

    /**
     * The top-level JSON object needs the "mtp" label to resolve a subclass. Unlike the stream
     * reader, createGson runs inside the try here, so its failures also return null, and empty
     * text returns null from Gson itself.
     */
    fun parseFormModel(string: String): FormModel<*>? {
        try {
            return createGson().fromJson(string, FormModel::class.java)
        } catch (e: Exception) {
            // Unparseable input yields null
        }
        return null
    }

    /**
     * updateJson has read and closed the file before writeJson opens a FileWriter, which truncates
     * it; so if reading or migrating throws, the file is left as it was.
     */
    fun migrateCodeSnippetFile(codeSnippetFile: File) {
        val migrator = JsonUpdater.getMigrator(SerializationVersion.VERSION_1_1)
        val jsonElement = jsonUpdater.updateJson(codeSnippetFile, migrator)
        writeJson(codeSnippetFile, jsonElement)
    }

    companion object {
        const val SERIALIZATION_VERSION_FILE_NAME = "serialization_tag.txt"

        /**
         * Always VERSION_1_1, the same version whose migrator migrateCodeSnippetFile applies.
         */
        val serializationVersion: SerializationVersion
          get() = SerializationVersion.VERSION_1_1
    }
}
